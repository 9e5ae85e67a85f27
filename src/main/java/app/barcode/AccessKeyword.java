/*
 * Exposes two shared AccessKeyword instances as public static constants.
 */
package app.barcode;

public final class AccessKeyword extends KeywordBase {

	public static final AccessKeyword packageAccess   = new AccessKeyword();
	public static final AccessKeyword privateAccess   = new AccessKeyword();

}
