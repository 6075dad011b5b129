/*
 * Adapts AdListener callbacks to an AbstractAdViewAdapter. Each callback fetches the receiver with
 * AbstractAdViewAdapter.zza(adapter) and forwards the event, passing the adapter as the first
 * argument along with any event or error code. The receiver is looked up again on every call
 * rather than cached.
 */
package app.example;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class ListenerForwarder implements AdListener {

	private AbstractAdViewAdapter adapter;

	public ListenerForwarder(AbstractAdViewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onAdEvent(final AdEvent adEvent) {
		AbstractAdViewAdapter.zza(this.adapter).onAdEvent(this.adapter, adEvent);
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		AbstractAdViewAdapter.zza(this.adapter).onAdFailedToLoad(this.adapter, errorCode);
	}

	@Override
	public final void onAdOpened() {
		AbstractAdViewAdapter.zza(this.adapter).onAdOpened(this.adapter);
	}

	@Override
	public final void onAdClosed() {
		AbstractAdViewAdapter.zza(this.adapter).onAdClosed(this.adapter);
	}

	@Override
	public final void onAdLeftApplication() {
		AbstractAdViewAdapter.zza(this.adapter).onAdLeftApplication(this.adapter);
	}

	@Override
	public final void onAdClicked() {
		AbstractAdViewAdapter.zza(this.adapter).onAdClicked(this.adapter);
		// The click path alone then calls the two-argument zza with null, so that call runs only
		// after the click has been forwarded.
		AbstractAdViewAdapter.zza(this.adapter, null);
	}

	@Override
	public final void onAdImpression() {
		AbstractAdViewAdapter.zza(this.adapter).onAdImpression(this.adapter);
	}

}
