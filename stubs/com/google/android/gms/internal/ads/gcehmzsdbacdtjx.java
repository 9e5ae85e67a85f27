// Stand-in for the Play services package manager wrapper (gcehmzsdbacdtjx): private_ is the
// context; const_ reads a package's info.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class gcehmzsdbacdtjx {
    public final Context private_;
    public final int kind;

    public gcehmzsdbacdtjx(Context context, int kind) {
        this.private_ = context;
        this.kind = kind;
    }

    public PackageInfo const_(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return private_.getPackageManager().getPackageInfo(packageName, flags);
    }
}
