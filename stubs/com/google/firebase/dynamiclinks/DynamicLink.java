// Stand-in for Firebase Dynamic Links' DynamicLink (com.google.firebase.dynamiclinks): a long link built locally; shortening answers with the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    static class Params {
        final Map<String, String> query = new LinkedHashMap<>();
    }

    public static final class Builder extends Params {
        private String prefix = "";
        private Uri longLink;

        public Builder setLink(Uri link) {
            query.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters p) {
            query.putAll(p.query);
            return this;
        }

        public Builder setIosParameters(IosParameters p) {
            query.putAll(p.query);
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters p) {
            query.putAll(p.query);
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder b = Uri.parse(prefix).buildUpon();
            for (Map.Entry<String, String> e : query.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
            return new DynamicLink(b.build());
        }

        /**
         * No service is called: the "short" link is the given long link or, without one, the
         * locally built long link, in an already completed task.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri link = longLink != null ? longLink : buildDynamicLink().getUri();
            return Tasks.forResult(() -> link);
        }
    }

    public static final class AndroidParameters extends Params {
        public static final class Builder {
            private final AndroidParameters p = new AndroidParameters();

            public Builder(String packageName) {
                p.query.put("apn", packageName);
            }

            public Builder setMinimumVersion(int version) {
                p.query.put("amv", String.valueOf(version));
                return this;
            }

            public AndroidParameters build() {
                return p;
            }
        }
    }

    public static final class IosParameters extends Params {
        public static final class Builder {
            private final IosParameters p = new IosParameters();

            public Builder(String bundleId) {
                p.query.put("ibi", bundleId);
            }

            public Builder setAppStoreId(String id) {
                p.query.put("isi", id);
                return this;
            }

            public Builder setMinimumVersion(String version) {
                p.query.put("imv", version);
                return this;
            }

            public IosParameters build() {
                return p;
            }
        }
    }

    public static final class SocialMetaTagParameters extends Params {
        public static final class Builder {
            private final SocialMetaTagParameters p = new SocialMetaTagParameters();

            public Builder setTitle(String title) {
                p.query.put("st", title);
                return this;
            }

            public Builder setDescription(String description) {
                p.query.put("sd", description);
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                p.query.put("si", imageUrl.toString());
                return this;
            }

            public SocialMetaTagParameters build() {
                return p;
            }
        }
    }
}
