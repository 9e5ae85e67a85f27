/*
 * Abstract binding that holds thirteen crop-control views: eight AppCompatButtons for aspect
 * ratios and modes, four ImageButtons for flipping and rotating, and one plain View. It keeps no
 * state beyond these final references, and CropScreenBinding fills them from its mapped slot
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

public abstract class CropControlsBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatButton ratio16x9Button;

  public final AppCompatButton ratio3x4Button;

  public final AppCompatButton ratio4x3Button;

  public final AppCompatButton ratio7x5Button;

  public final AppCompatButton ratio9x16Button;

  public final AppCompatButton fitImageButton;

  public final ImageButton flipHorizontalButton;

  public final ImageButton flipVerticalButton;

  public final AppCompatButton freeButton;

  public final ImageButton rotateLeftButton;

  public final ImageButton rotateRightButton;

  public final AppCompatButton squareButton;

  public final View tempView;

  /**
   * Parameters are positional, and CropScreenBinding supplies them from its slot array. For
   * example, ratio16x9Button gets slot 9 (R.id.button16_9) and freeButton gets slot 3
   * (R.id.buttonFree), so reordering parameters here means reordering that call too.
   */
  public CropControlsBinding(Object _bindingComponent, View _root,
      AppCompatButton ratio16x9Button, AppCompatButton ratio3x4Button,
      AppCompatButton ratio4x3Button, AppCompatButton ratio7x5Button,
      AppCompatButton ratio9x16Button, AppCompatButton fitImageButton,
      ImageButton flipHorizontalButton, ImageButton flipVerticalButton,
      AppCompatButton freeButton, ImageButton rotateLeftButton, ImageButton rotateRightButton,
      AppCompatButton squareButton, View tempView) {
    super(0, _root, _bindingComponent);
    this.ratio16x9Button = ratio16x9Button;
    this.ratio3x4Button = ratio3x4Button;
    this.ratio4x3Button = ratio4x3Button;
    this.ratio7x5Button = ratio7x5Button;
    this.ratio9x16Button = ratio9x16Button;
    this.fitImageButton = fitImageButton;
    this.flipHorizontalButton = flipHorizontalButton;
    this.flipVerticalButton = flipVerticalButton;
    this.freeButton = freeButton;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.squareButton = squareButton;
    this.tempView = tempView;
  }

}
