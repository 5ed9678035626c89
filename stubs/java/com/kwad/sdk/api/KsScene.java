/* Stand-in for the Kuaishou ad SDK (closed): KsScene, the ad slot to load. */
package com.kwad.sdk.api;

public class KsScene {
    /** The ad slot's id. */
    final long mPosId;

    private KsScene(long posId) {
        mPosId = posId;
    }

    public static class Builder {
        private final long mPosId;

        public Builder(long posId) {
            mPosId = posId;
        }

        public KsScene build() {
            return new KsScene(mPosId);
        }
    }
}
