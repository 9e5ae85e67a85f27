/*
 * Four levels whose value fields differ from their ordinals; for example, L holds 1.
 */
package app.errorcorrection;

public enum ErrorCorrectionLevel {
  L(0x01),

  M(0x00),

  Q(0x03),

  H(0x02);

  public final int value;

  ErrorCorrectionLevel(int value) {
    this.value = value;
  }
}
