// Stand-in for Bugly's upgrade service (com.tencent.bugly.beta.Beta): an update service that has
// nothing published, so no upgrade is ever known.
package com.tencent.bugly.beta;

public class Beta {

    /** The latest published upgrade, or null when none is known (always, here). */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /** Asks the service for an upgrade; with nothing published there is nothing to show. */
    public static void checkUpgrade() {
    }
}
