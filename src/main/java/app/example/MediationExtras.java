/*
 * A marker interface that adds no members to MediationListenerBase.
 */
package app.example;

@Deprecated
public interface MediationExtras extends MediationListenerBase {
}
