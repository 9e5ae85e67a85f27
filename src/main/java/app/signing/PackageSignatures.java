/*
 * Thin static wrappers over Android's PackageManager, PackageInfo and SigningInfo calls, each
 * passing its arguments straight through and returning the platform result unchanged.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Static accessors for package signing and version metadata.
 */
public abstract class PackageSignatures {

    public static Signature[] apkSigners(SigningInfo signingInfo) {
        // The signers of the current APK contents, as opposed to the rotation history below.
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] signingHistory(SigningInfo signingInfo) {
        // The certificate lineage after key rotation.
        return signingInfo.getSigningCertificateHistory();
    }

    public static long versionCode(PackageInfo packageInfo) {
        // getLongVersionCode joins versionCodeMajor in the upper 32 bits with versionCode in the
        // lower.
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /** Checks whether the named package is signed with the given certificate. */
    public static boolean hasSigningCertificate(
            PackageManager packageManager,
            String packageName,
            byte[] byteArray,
            int type
    ) {
        // type selects how byteArray is read, either as a raw X.509 certificate or as its SHA-256
        // digest.
        return packageManager.hasSigningCertificate(
                packageName, byteArray, type
        );
    }
}
