// Stand-in for the JPush push service SDK (cn.jpush.android.api.TagAliasCallback), which is not
// served: the answer to setting an alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
