/*
 * A checked exception type that adds no members beyond those it inherits from Exception.
 */
package app.cert;

public final class SignatureException extends Exception
{

}
