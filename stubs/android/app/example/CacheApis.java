package app.example;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play services' SafetyNet entry point: API builds RemoteCacheClient through
 * ClientBuilder, and CACHE_API answers from the connection's in-process RemoteCacheService. The
 * flag is the service's own; the stand-in lists no items and no pages, and calls that need
 * Google's servers (a token, a named page) fail with status 1.
 */
final class CacheApis {
    static final ApiSpec<Object> API = new ApiSpec<>(new ClientBuilder());
    static final CacheApi CACHE_API = new CacheApi() {
        @Override
        public PendingCall<FlagResult> enableFlag(ApiConnection apiClient) {
            RemoteCacheClient.serviceOf(apiClient).enableFlag();
            // Turns the flag on without asking, where the real app-verification call first prompts
            // the user.
            return flag(true);
        }

        @Override
        public PendingCall<ItemListResult> getItems(ApiConnection apiClient) {
            return new PendingCall<ItemListResult>(new ItemListResult() {
                @Override
                public Status getStatus() {
                    return CacheRequests.OK;
                }

                @Override
                public List<ByteRecord> getItems() {
                    return Collections.emptyList();
                }

                @Override
                public long getCount() {
                    return 0;
                }
            });
        }

        @Override
        public PendingCall<FlagResult> getFlag(ApiConnection apiClient) {
            return flag(RemoteCacheClient.serviceOf(apiClient).isFlagEnabled());
        }

        @Override
        public boolean isAvailable(Context packageContext) {
            return false;
        }

        @Override
        public PendingCall<TokenResult> getPageBytes(ApiConnection apiClient, byte[] pageBytes) {
            return CacheRequests.loadToken(apiClient, pageBytes, null);
        }

        @Override
        public PendingCall<DetailResult> getPages(ApiConnection apiClient, String token, int... ids) {
            return CacheRequests.loadDetails(apiClient, token, 1, null, ids);
        }

        @Override
        public PendingCall<DetailResult> getPagesForIds(ApiConnection apiClient, List<Integer> ids, String token) {
            return CacheRequests.loadDetails(apiClient, token, 1, null);
        }

        @Override
        public PendingCall<DetailResult> getPagesWithSuffix(ApiConnection apiClient, String token, String suffix,
                int... ids) {
            return CacheRequests.loadDetails(apiClient, token, 2, suffix, ids);
        }

        @Override
        public boolean hasPages(String token, int... ids) {
            return false;
        }

        @Override
        public PendingCall<NameResult> getPage(ApiConnection apiClient, String name) {
            return new PendingCall<NameResult>(new NameResult() {
                @Override
                public Status getStatus() {
                    return new Status(1, "no page without Google's servers");
                }

                @Override
                public String getName() {
                    return null;
                }
            });
        }
    };

    private CacheApis() {
    }

    private static PendingCall<CacheApi.FlagResult> flag(final boolean enabled) {
        return new PendingCall<CacheApi.FlagResult>(new CacheApi.FlagResult() {
            @Override
            public Status getStatus() {
                return CacheRequests.OK;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        });
    }
}
