/*
 * Declares the cache service's calls. Most methods take an ApiConnection and return a PendingCall
 * of a result interface; isAvailable and hasPages return a boolean directly. Each result interface
 * has a matching ResponseWrapper subclass whose getters forward to getResult(), which lets
 * CacheClient hand callers a buffer rather than the raw result.
 */
package app.example;

import android.content.Context;

import java.util.List;

public interface CacheApi {
    @Deprecated
    PendingCall<FlagResult> enableFlag(ApiConnection apiClient);

    @Deprecated
    PendingCall<ItemListResult> getItems(ApiConnection apiClient);

    @Deprecated
    PendingCall<FlagResult> getFlag(ApiConnection apiClient);

    @Deprecated
    boolean isAvailable(Context packageContext);

    @Deprecated
    PendingCall<TokenResult> getPageBytes(ApiConnection apiClient, byte[] pageBytes);

    /**
     * ids is varargs, so a call with no ids passes an empty array, not null.
     */
    @Deprecated
    PendingCall<DetailResult> getPages(ApiConnection apiClient, String token, int... ids);

    /**
     * Takes the ids as a List and puts the token last, unlike getPages and getPagesWithSuffix.
     */
    PendingCall<DetailResult> getPagesForIds(ApiConnection apiClient, List<Integer> ids, String token);

    @Deprecated
    PendingCall<DetailResult> getPagesWithSuffix(ApiConnection apiClient, String token, String suffix,
            int... ids);

    /**
     * Needs no ApiConnection, unlike the methods that return a PendingCall.
     */
    boolean hasPages(String token, int... ids);

    @Deprecated
    PendingCall<NameResult> getPage(ApiConnection apiClient, String name);

    @Deprecated
    interface FlagResult extends CallResult {
        boolean isEnabled();
    }

    /**
     * Each getter reads through getResult(), so its value comes from whatever FlagResult the
     * wrapper holds when it is called.
     */
    final class FlagBuffer extends ResponseWrapper<FlagResult> {
        public final boolean isEnabled() {
            return getResult().isEnabled();
        }
    }

    @Deprecated
    interface DetailResult extends CallResult {
        String getText();

        /**
         * Each PriorityLevel wraps a single int level.
         */
        List<PriorityLevel> getLevels();
    }

    final class DetailBuffer extends ResponseWrapper<DetailResult> {
        public final String getText() {
            return getResult().getText();
        }

        public final List<PriorityLevel> getLevels() {
            return getResult().getLevels();
        }
    }

    @Deprecated
    interface ItemListResult extends CallResult {
        List<ByteRecord> getItems();

        /**
         * The count is its own long value and is not derived from getItems in this interface.
         */
        long getCount();
    }

    final class ItemListBuffer extends ResponseWrapper<ItemListResult> {
        public final List<ByteRecord> getItems() {
            return getResult().getItems();
        }

        public final long getCount() {
            return getResult().getCount();
        }
    }

    @Deprecated
    interface TokenResult extends CallResult {
        String getToken();
    }

    final class TokenBuffer extends ResponseWrapper<TokenResult> {
        public final String getToken() {
            return getResult().getToken();
        }
    }

    @Deprecated
    interface NameResult extends CallResult {
        String getName();
    }

    final class NameResultBuffer extends ResponseWrapper<NameResult> {
        public final String getName() {
            return getResult().getName();
        }
    }
}
