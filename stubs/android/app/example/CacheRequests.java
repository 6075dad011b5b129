package app.example;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play services' internal safety requests that CacheClient and CacheApis
 * make. The stand-in knows no listed pages, so a page lookup finds no levels; a token needs
 * Google's servers, so it fails with status 1.
 */
final class CacheRequests {
    static final Status OK = new Status(0, null);

    private CacheRequests() {
    }

    static PendingCall<CacheApi.DetailResult> loadDetails(ApiConnection apiClient, String token, int kind,
            String suffix, int... ids) {
        return new PendingCall<CacheApi.DetailResult>(new CacheApi.DetailResult() {
            @Override
            public Status getStatus() {
                return OK;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public List<PriorityLevel> getLevels() {
                return Collections.emptyList();
            }
        });
    }

    static PendingCall<CacheApi.TokenResult> loadToken(ApiConnection apiClient, byte[] pageBytes, String id) {
        return new PendingCall<CacheApi.TokenResult>(new CacheApi.TokenResult() {
            @Override
            public Status getStatus() {
                return new Status(1, "no token without Google's servers");
            }

            @Override
            public String getToken() {
                return null;
            }
        });
    }
}
