// Stand-in for Play Billing's InAppMessageParams (com.android.billingclient.api): the categories are not kept.
package com.android.billingclient.api;

public final class InAppMessageParams {
    public interface InAppMessageCategoryId {
        int TRANSACTIONAL = 2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder addInAppMessageCategoryToShow(int categoryId) {
            return this;
        }

        public InAppMessageParams build() {
            return new InAppMessageParams();
        }
    }
}
