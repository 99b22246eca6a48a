// Replacement for SoulPermission (com.qw.soul.permission.callbcak, spelled so), which is not
// served: the result of a request for one permission.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionListener {

    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
