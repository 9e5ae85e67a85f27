/*
 * Runs the text-sticker styling panel of the editor screen. On view creation it inflates its own
 * layout into a container from the base class, builds the color and font lists, routes every tab
 * click to onClick and every seek bar to an EditorSeekListener, then launches TextActivity for
 * text entry. onClick styles only once onStickerSelected has set selectedSticker. Each tab sets
 * the mode flags (text gradient, background gradient, shadow, font). restoreControls,
 * setupGradientList, setupColorPicker and setPanelVisibility read those flags and the shared style
 * fields to choose the visible rows and what the one shared recyclerList shows. Style values go
 * both ways: loadTextStyle copies them from the sticker, while resetDefaults and
 * setPanelVisibility write defaults onto it.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.TextActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import analytics.Analytics;
import app.ads.revenue.ConfigFlags;
import app.databinding.FragmentTextBinding;
import evmeza.ColorAdapter;
import evmeza.EffectPickerAdapter;
import evmeza.GradientAdapter;
import app.measurement.TaskRunnable;
import app.model.OverlayType;
import model.TextFontItem;
import app.recycler.SpacingItemDecoration;
import app.sticker.ConfigStore;
import app.sticker.StickerView2;
import app.util.TextPrefs;
import tools.TextTool;

public class TextEditorFragment extends BaseEditorFragment implements View.OnClickListener, ConfigStore, TextTool {
    /**
     * Static, so every instance shares it; onViewCreated overwrites it from the gradient_palette
     * array, and setupGradientList passes the same array to the gradient adapter for both text and
     * background modes.
     */
    public static String[] gradientPalette;
    public final String tag = getClass().getSimpleName();
    /**
     * The text colour tab is active before any click. The tab cases in onClick assign all four
     * mode flags together, so after any of them at most one is true; opacity, spacing and
     * back_transparent leave all four false.
     */
    public boolean isTextGradientMode = true;
    public boolean isBgGradientMode = false;
    public boolean isShadowMode = false;
    public boolean isFontMode = false;
    /**
     * Registered in the constructor because a result launcher has to exist before the fragment is
     * created. Results from TextActivity go to an AddTextResultListener bound to this fragment.
     */
    public final ActivityResultLauncher<Intent> launcher;
    /**
     * Index into colorList for the sticker background. When both this and bgGradientSelectPosition
     * are 0, the background counts as unset and the background tab hides every adjustment row.
     */
    public int bgColorSelectPosition;
    /**
     * Zero means the text uses a plain colour from colorList. Any other value is a palette index:
     * restoreControls then opens the gradient sub-tab, and the shadow tab forces a white shadow.
     */
    public int textGradientSelectPosition;
    public int bgGradientSelectPosition;
    /**
     * Always one of the gradientTypes entries ("Linear", "Radial", "Sweep"), because
     * setGradientType picks it from that array by index. The sticker getters may also supply it.
     */
    public String gradientType;
    public String bgGradientType;
    /**
     * "Horizontal" or "Vertical". The iv_gradientH and iv_gradientV clicks change it only while
     * the current text gradient type is "Linear".
     */
    public String linearDirection;
    public String bgLinearDirection;
    public String[] gradientColors;
    public String[] bgGradientColors;
    /**
     * One entry made of two colours separated by a space; split(" ") turns it into a two-element
     * colour array. For example "#ffffff #ffffff" becomes {"#ffffff", "#ffffff"}, a flat white
     * gradient.
     */
    public String[] defaultGradient;
    public String[] defaultBgGradient;
    public EffectPickerAdapter fontAdapter;
    public GradientAdapter gradientAdapter;
    public int defaultTextColor;
    public int tabTextColor;
    public AssetManager assets;
    /**
     * Raw list that clearBorders casts element by element to StickerView2. onViewCreated creates
     * it empty, and the reset-position button does nothing while it is empty.
     */
    public ArrayList textStickers;
    public ColorAdapter colorAdapter;
    /**
     * Defaults to 1, which is the white entry of colorList as built in onViewCreated (index 0 is
     * transparent).
     */
    public int textColorSelectPosition = 1;
    /**
     * Text opacity fed straight into adjustSeekBar8's progress. resetDefaults sets it to 100.
     */
    public int textAlpha;
    public float letterSpacing;
    public float lineSpacing;
    /**
     * Float and int copies of the background opacity. loadTextStyle fills both from the same
     * sticker getter, and both are reset to 100 together.
     */
    public float bgAlpha;
    public int bgAlphaInt;
    public int shadowX;
    public int shadowY;
    public int shadowColorSelectPosition = 0;
    /**
     * Shown on adjustSeekBar5 as ten times its integer part, so the default 6.0 appears as
     * progress 60.
     */
    public float shadowRadius;
    /**
     * Given to rowF when the plain colour sub-tab is shown; gravityCenter is used when the
     * gradient sub-tab is shown.
     */
    public final int gravityStart = Gravity.START | Gravity.CENTER;
    public final int gravityCenter = Gravity.CENTER;
    public StickerView2 selectedSticker;
    public String[] gradientTypes;
    public String textValue = "";
    /**
     * Cached View.GONE, used by the helpers that hide every adjustment row at once.
     */
    public final int gone = View.GONE;
    public int whiteColor = Color.WHITE;
    /**
     * The order is fixed by onViewCreated, and every colour position kept in fields or on stickers
     * is an index into it: 0 transparent, 1 white, 2 black, then the picker colours.
     */
    public final ArrayList colorList = new ArrayList<>();
    /**
     * One TextFontItem per file under assets/fonts, in the order AssetManager.list returns them.
     * The font adapter's selectedIndex and the sticker's font position index into it.
     */
    public final ArrayList fontList = new ArrayList<>();
    /**
     * False until onStickerSelected has filled the edit field. During that fill it is cleared and
     * then set to true, so the field's own text change can be told apart from typing.
     */
    public boolean textWatcherEnabled = false;
    public EditorActivity editorActivity2;
    public FragmentActivity activity3;
    /**
     * Filled in onViewCreated. Every helper below reads views through it, so none of them may run
     * before the view has been created.
     */
    public FragmentTextBinding binding3;

    /**
     * Registering in the constructor meets the launcher rule noted above. isLoading is an
     * inherited flag that starts as true for this fragment.
     */
    public TextEditorFragment() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AddTextResultListener(this));
        isLoading = true;
    }

    /**
     * Must run after onCreate, which sets activity3 and editorActivity2 that this method uses. It
     * ends by launching TextActivity, so a new text entry starts as soon as the panel appears.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The inherited mode is set to TEXT before the base class controls are bound with a fresh
        // result listener.
        mode = OverlayType.TEXT;
        bindControls(new AddTextResultListener(this));
        // Inflated with no parent and then added to the container from createContainer, so the
        // container's layout params apply to the root.
        binding3 = (FragmentTextBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.fragment_text, null);
        // Needs editorActivity2, which onCreate cast from the context. The font loop below reads
        // from this AssetManager.
        assets = editorActivity2.getAssets();
        textStickers = new ArrayList<>();
        createContainer().addView(binding3.getRoot());
        // The add order sets the indices used everywhere else. Inserting or reordering entries
        // would shift the meaning of every stored colour position.
        ArrayList<Integer> colors = this.colorList;
        colors.add(Integer.valueOf(getResources().getColor(R.color.transparent)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.white)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.black)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.blue_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.brown_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.green_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.orange_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.red_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.red_orange_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.sky_blue_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.violet_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.yellow_color_picker)));
        colors.add(Integer.valueOf(getResources().getColor(R.color.yellow_green_color_picker)));
        // A failure to list the fonts folder is only logged, so fontList stays empty or partly
        // filled. A null listing adds nothing.
        try {
            String[] fontFiles = this.assets.list("fonts");
            if (fontFiles != null) {
                for (String fileName : fontFiles) {
                    TextFontItem fontItem = new TextFontItem();
                    fontItem.typeface = Typeface.createFromAsset(this.assets, "fonts/" + fileName);
                    this.fontList.add(fontItem);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        whiteColor = getResources().getColor(R.color.white);
        defaultTextColor = getResources().getColor(R.color.white);
        tabTextColor = getResources().getColor(R.color.white);
        getResources().getColor(R.color.text_color_yellow);
        // Reloaded on every view creation and shared statically, so the last fragment to create
        // its view decides the palette for all.
        gradientPalette = getResources().getStringArray(R.array.gradient_palette);
        // Each default is a one-element array holding a space-separated colour pair. resetDefaults
        // and setPanelVisibility split it into the working colour arrays.
        this.defaultGradient = new String[]{"#ffffff #ffffff"};
        this.defaultBgGradient = new String[]{"#00000000 #00000000"};
        Context context = this.activity3;
        ArrayList textures = new ArrayList<>();
        Resources resources = context.getResources();
        textures.add(resources.getDrawable(R.drawable.ic_selected_none));
        textures.add(resources.getDrawable(R.drawable.texture_27));
        textures.add(resources.getDrawable(R.drawable.texture_28));
        textures.add(resources.getDrawable(R.drawable.texture_37));
        textures.add(resources.getDrawable(R.drawable.texture_38));
        textures.add(resources.getDrawable(R.drawable.texture_39));
        // The index order here must match setGradientType: 0 is Linear (labelG), 1 is Radial
        // (labelK), 2 is Sweep (labelM).
        this.gradientTypes = new String[]{"Linear", "Radial", "Sweep"};
        this.gradientType = "Linear";
        this.linearDirection = "Horizontal";
        // Every tab, icon and label routes to onClick, which switches on the view ID. The binding
        // field names do not tell which button is which; the R.id cases do.
        this.binding3.confirmButton.setOnClickListener(this);
        this.binding3.subtitleText.setOnClickListener(this);
        this.binding3.row2.setOnClickListener(this);
        this.binding3.cancelText.setOnClickListener(this);
        this.binding3.row3.setOnClickListener(this);
        this.binding3.iconD.setOnClickListener(this);
        this.binding3.iconE.setOnClickListener(this);
        this.binding3.iconC.setOnClickListener(this);
        this.binding3.titleText.setOnClickListener(this);
        this.binding3.row1.setOnClickListener(this);
        this.binding3.resultText.setOnClickListener(this);
        this.binding3.row5.setOnClickListener(this);
        this.binding3.labelText.setOnClickListener(this);
        this.binding3.row4.setOnClickListener(this);
        this.binding3.statusText.setOnClickListener(this);
        this.binding3.row6.setOnClickListener(this);
        this.binding3.applyButton.setOnClickListener(this);
        this.binding3.labelN.setOnClickListener(this);
        this.binding3.labelC.setOnClickListener(this);
        this.binding3.labelE.setOnClickListener(this);
        this.binding3.iconA.setOnClickListener(this);
        this.binding3.iconB.setOnClickListener(this);
        this.binding3.searchEdit.setOnClickListener(this);
        this.binding3.labelI.setOnClickListener(this);
        this.binding3.labelB.setOnClickListener(this);
        this.binding3.labelL.setOnClickListener(this);
        this.binding3.labelH.setOnClickListener(this);
        this.binding3.labelJ.setOnClickListener(this);
        this.binding3.labelF.setOnClickListener(this);
        this.binding3.labelD.setOnClickListener(this);
        this.binding3.labelG.setOnClickListener(this);
        this.binding3.labelK.setOnClickListener(this);
        this.binding3.labelM.setOnClickListener(this);
        this.binding3.closeButton.setOnClickListener(this);
        this.binding3.saveButton.setOnClickListener(this);
        // Inherited field, given its own listener instance that is separate from the one passed to
        // bindControls.
        addTextListener = new AddTextResultListener(this);
        // Typing in the edit field goes to EditorTextWatcher, which gets this fragment and so can
        // read textWatcherEnabled and selectedSticker.
        this.binding3.searchEdit.addTextChangedListener(new EditorTextWatcher(this));
        // The second argument tells the shared listener which bar moved. Judging by the labels
        // this class writes: 3 is text opacity (bar 8), 1 letter spacing (9), 2 line spacing (4),
        // 0 background opacity (2), 4 shadow radius (5), 5 shadow X (6) and 6 shadow Y (7).
        this.binding3.adjustSeekBar8.setOnSeekBarChangeListener(new EditorSeekListener(this, 3));
        this.binding3.adjustSeekBar9.setOnSeekBarChangeListener(new EditorSeekListener(this, 1));
        this.binding3.adjustSeekBar4.setOnSeekBarChangeListener(new EditorSeekListener(this, 2));
        this.binding3.adjustSeekBar2.setOnSeekBarChangeListener(new EditorSeekListener(this, 0));
        this.binding3.adjustSeekBar5.setOnSeekBarChangeListener(new EditorSeekListener(this, 4));
        this.binding3.adjustSeekBar6.setOnSeekBarChangeListener(new EditorSeekListener(this, 5));
        this.binding3.adjustSeekBar7.setOnSeekBarChangeListener(new EditorSeekListener(this, 6));
        // Marks the shared text state as a first entry before TextActivity opens. onResume later
        // treats the value "none" as a cancelled entry.
        TextPrefs.textState = "firstText";
        // A plain launch with no extras, unlike the edit launch in onStickerSelected, which adds
        // isEditText and EditText.
        Intent intent = new Intent(this.activity3, insta.filter.instafilter.activities.TextActivity.class);
        launcher.launch(intent);
        // Called last, after the binding, lists and listeners exist, so any base class work in
        // onViewCreated sees a fully set up panel.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Both activity references point to the same host. The cast to EditorActivity throws
     * ClassCastException if the fragment is attached anywhere else.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity3 = getActivity();
        editorActivity2 = (EditorActivity) getContext();
    }

    /**
     * TextPrefs.textState is static and outlives the fragment, so it is returned to "firstText" to
     * keep a stale value from reaching the next instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextPrefs.textState = "firstText";
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * The text state is reset to "firstText" before onCancel runs, so a later resume does not
     * cancel a second time for the same "none" value.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (TextPrefs.textState.equals("none")) {
            TextPrefs.textState = "firstText";
            onCancel();
        }
    }

    /**
     * Clears the highlight gradient from the six main tab labels and gives them back the plain
     * colour. Each tab case calls this first, so only the newly chosen tab stays highlighted.
     */
    public final void resetTabShaders() {
        this.binding3.subtitleText.getPaint().setShader(null);
        this.binding3.cancelText.getPaint().setShader(null);
        this.binding3.labelText.getPaint().setShader(null);
        this.binding3.statusText.getPaint().setShader(null);
        this.binding3.resultText.getPaint().setShader(null);
        this.binding3.titleText.getPaint().setShader(null);
        this.binding3.subtitleText.setTextColor(this.defaultTextColor);
        this.binding3.cancelText.setTextColor(this.defaultTextColor);
        this.binding3.labelText.setTextColor(this.defaultTextColor);
        this.binding3.statusText.setTextColor(this.defaultTextColor);
        this.binding3.resultText.setTextColor(this.defaultTextColor);
        this.binding3.titleText.setTextColor(this.defaultTextColor);
        // The shader was set on the Paint directly, which does not redraw the view by itself;
        // invalidate makes the cleared shader show.
        this.binding3.subtitleText.invalidate();
        this.binding3.cancelText.invalidate();
        this.binding3.labelText.invalidate();
        this.binding3.statusText.invalidate();
        this.binding3.resultText.invalidate();
        this.binding3.titleText.invalidate();
    }

    /**
     * The branches run in order: hide panels when nothing is selected, launch text entry for the
     * add buttons, then style the selected sticker. A non-add click with no sticker skips the last
     * branch and ends with the select_text_first toast.
     */
    @Override
    public final void onClick(View view) {
        // Without a sticker, every row and the list are hidden. setPanelVisibility is passed false
        // for both reset flags, so it touches no sticker here.
        if (this.selectedSticker == null && view.getId() != R.id.btn_addText && view.getId() != R.id.btn_text) {
            this.binding3.recyclerList.setVisibility(View.GONE);
            int gone = View.GONE;
            setPanelVisibility(gone, gone, gone, gone, gone, gone, false, false);
        }
        // The add-text buttons open TextActivity whether or not a sticker is selected. The colour
        // rows are hidden first so they do not stay open behind the new entry.
        if (view.getId() == R.id.btn_text || view.getId() == R.id.btn_addText) {
            this.binding3.recyclerList.setVisibility(View.GONE);
            this.binding3.rowE.setVisibility(View.GONE);
            this.binding3.rowH.setVisibility(View.GONE);
            this.launcher.launch(
                    new Intent(this.activity3, insta.filter.instafilter.activities.TextActivity.class));
        }
        // Each case only records which follow-up work it needs. The refreshes after the switch
        // then run in a fixed order: the gradient list first, then restoreControls.
        if (this.selectedSticker != null) {
            boolean refreshGradients = false;
            boolean refreshControls = false;
            boolean restoreFont = false;
            boolean restoreBg = false;
            boolean restoreShadow = false;
            boolean restoreOpacity = false;
            boolean restoreSpacing = false;
            // Dispatches on the clicked view's ID. The icon and text versions of the same tab
            // share one case.
            switch (view.getId()) {
                // Closes every panel and the keyboard through resetPanels and clears all four
                // modes, which leaves the tools row showing.
                case R.id.back_transparent:
                    resetPanels();
                    this.isTextGradientMode = false;
                    this.isFontMode = false;
                    this.isBgGradientMode = false;
                    this.isShadowMode = false;
                    break;
                // Turns on background mode. The rows depend on whether a background colour or
                // gradient has been chosen; restoreControls then fills the background opacity bar
                // and the sub-tab.
                case R.id.btn_background:
                case R.id.iv_btn_background:
                    resetTabShaders();
                    // Highlights the active tab by painting its text with a three-colour diagonal
                    // gradient. It spans from (0,0) to the measured width of the label word and
                    // the text size; for example 200 px by 40 px. CLAMP repeats the end colours
                    // past that box.
                    LinearGradient shader = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.titleText.getPaint().measureText("Background"),
                            this.binding3.titleText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.titleText.getPaint().setShader(shader);
                    this.isShadowMode = false;
                    this.isFontMode = false;
                    this.isTextGradientMode = false;
                    this.isBgGradientMode = true;
                    // With no background colour and no background gradient, all rows stay hidden.
                    // Otherwise background row 7 is shown with the other rows hidden.
                    if (this.bgColorSelectPosition == 0 && this.bgGradientSelectPosition == 0) {
                        int gone2 = View.GONE;
                        setPanelVisibility(gone2, gone2, gone2, gone2, gone2, gone2, false, false);
                    } else {
                        int gone3 = View.GONE;
                        setPanelVisibility(gone3, gone3, View.VISIBLE, gone3, gone3, gone3, false, false);
                        this.binding3.row7.setVisibility(View.VISIBLE);
                    }
                    restoreBg = true;
                    refreshControls = true;
                    break;
                // Turns on text colour mode. restoreControls(true, …) opens the colour or gradient
                // sub-tab based on textGradientSelectPosition, and rowE holds the sub-tab labels.
                case R.id.btn_color:
                case R.id.iv_btn_color:
                    resetTabShaders();
                    LinearGradient shader2 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.subtitleText.getPaint().measureText("Color"),
                            this.binding3.subtitleText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.subtitleText.getPaint().setShader(shader2);
                    // binding is the inherited editor binding. Here its crop view's fixed aspect
                    // ratio is turned off.
                    binding.cropView.setFixedAspectRatio(false);
                    int gone4 = View.GONE;
                    setPanelVisibility(gone4, gone4, gone4, gone4, gone4, gone4, false, false);
                    this.isFontMode = false;
                    this.isShadowMode = false;
                    this.isBgGradientMode = false;
                    this.isTextGradientMode = true;
                    restoreControls(true, false, false, false, false, false);
                    if (this.selectedSticker != null) {
                        this.binding3.rowE.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        Toast.makeText(this.activity3, R.string.select_sticker_first, Toast.LENGTH_SHORT).show();
                        break;
                    }
                // Turns on font mode. restoreFont makes restoreControls load fontList into the
                // shared list and scroll to the sticker's current font.
                case R.id.btn_font:
                case R.id.iv_btn_font:
                    resetTabShaders();
                    LinearGradient shader3 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.cancelText.getPaint().measureText("Font"),
                            this.binding3.cancelText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.cancelText.getPaint().setShader(shader3);
                    this.binding3.rowE.setVisibility(View.GONE);
                    this.binding3.rowH.setVisibility(View.GONE);
                    this.isShadowMode = false;
                    this.isTextGradientMode = false;
                    this.isBgGradientMode = false;
                    this.isFontMode = true;
                    int gone5 = View.GONE;
                    setPanelVisibility(gone5, gone5, gone5, gone5, gone5, gone5, false, false);
                    restoreFont = true;
                    refreshControls = true;
                    break;
                // No mode flag is set for opacity. setPanelVisibility hides rowB along with the
                // others, and only then is rowB made visible, so the order of these two lines
                // matters.
                case R.id.btn_opacity:
                case R.id.iv_btn_opacity:
                    resetTabShaders();
                    LinearGradient shader4 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelText.getPaint().measureText("Opacity"),
                            this.binding3.labelText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelText.getPaint().setShader(shader4);
                    this.binding3.rowH.setVisibility(View.GONE);
                    this.binding3.rowE.setVisibility(View.GONE);
                    this.isShadowMode = false;
                    this.isTextGradientMode = false;
                    this.isFontMode = false;
                    this.isBgGradientMode = false;
                    int gone6 = View.GONE;
                    setPanelVisibility(gone6, gone6, gone6, gone6, gone6, gone6, false, false);
                    this.binding3.rowB.setVisibility(View.VISIBLE);
                    restoreOpacity = true;
                    refreshControls = true;
                    break;
                // Puts the selected sticker back to a 100 dp square with no rotation, centred in
                // frameC. It does nothing when no text stickers exist.
                case R.id.btn_resetText:
                    if (this.textStickers.size() > 0) {
                        StickerView2 sticker = this.selectedSticker;
                        if (sticker != null) {
                            ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                            this.activity3.getResources();
                            // Uses the system display density. For example, density 2.0 gives
                            // round(2.0 × 100) = 200 px for both width and height.
                            layoutParams.width = (int) ((float) Math.round(Resources.getSystem().getDisplayMetrics().density * 100.0f));
                            this.activity3.getResources();
                            layoutParams.height = (int) ((float) Math.round(100.0f * Resources.getSystem().getDisplayMetrics().density));
                            // Asks for a new layout so the changed width and height take effect.
                            this.selectedSticker.requestLayout();
                            this.selectedSticker.setRotation(0.0f);
                            binding.frameC.getHeight();
                            binding.frameC.getWidth();
                            // pass 50dp size here
                            this.selectedSticker.setY(((float) (binding.frameC.getHeight() / 2))
                                    - ConfigFlags.dpToPx(50.0f, this.activity3));
                            // The X and Y positions subtract half the 100 dp size from the frame's
                            // centre. For a 1080 px wide frame where dpToPx(50) gives 100 px, X =
                            // 540 − 100 = 440.
                            this.selectedSticker.setX(((float) (binding.frameC.getWidth() / 2))
                                    - ConfigFlags.dpToPx(50.0f, this.activity3));
                        }
                    }
                    break;
                // Turns on shadow mode without hiding rows here. restoreControls chooses the
                // shadow rows and the colour picker based on the text gradient position.
                case R.id.btn_shadow:
                case R.id.iv_btn_shadow:
                    resetTabShaders();
                    LinearGradient shader5 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.resultText.getPaint().measureText("Shadow"),
                            this.binding3.resultText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.resultText.getPaint().setShader(shader5);
                    this.binding3.rowH.setVisibility(View.GONE);
                    this.binding3.rowE.setVisibility(View.GONE);
                    this.isFontMode = false;
                    this.isBgGradientMode = false;
                    this.isTextGradientMode = false;
                    this.isShadowMode = true;
                    restoreShadow = true;
                    refreshControls = true;
                    break;
                // No mode flag; shows the letter spacing and line spacing rows (row9 and rowC)
                // after hiding the rest. restoreControls then loads both bars.
                case R.id.btn_spacing:
                case R.id.iv_btn_spacing:
                    resetTabShaders();
                    LinearGradient shader6 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.statusText.getPaint().measureText("Spacing"),
                            this.binding3.statusText.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.statusText.getPaint().setShader(shader6);
                    this.binding3.rowH.setVisibility(View.GONE);
                    this.binding3.rowE.setVisibility(View.GONE);
                    this.isShadowMode = false;
                    this.isTextGradientMode = false;
                    this.isFontMode = false;
                    this.isBgGradientMode = false;
                    int gone7 = View.GONE;
                    setPanelVisibility(gone7, gone7, gone7, gone7, gone7, gone7, false, false);
                    this.binding3.row9.setVisibility(View.VISIBLE);
                    this.binding3.rowC.setVisibility(View.VISIBLE);
                    restoreSpacing = true;
                    refreshControls = true;
                    break;
                // Makes the edit field focusable and editable, then asks the input method to show
                // the keyboard. Flag 1 is SHOW_IMPLICIT.
                case R.id.et_text_editor:
                    this.binding3.searchEdit.setEnabled(true);
                    this.binding3.searchEdit.setFocusableInTouchMode(true);
                    this.binding3.searchEdit.setFocusable(true);
                    // Focus is requested before showSoftInput, because the keyboard attaches to
                    // the focused view.
                    this.binding3.searchEdit.requestFocus();
                    ((InputMethodManager) this.editorActivity2.getSystemService("input_method")).showSoftInput(this.binding3.searchEdit, 1);
                    setEditMode(false);
                    break;
                // The direction changes only when the active mode's gradient type on the sticker
                // is "Linear". refreshGradients is set either way, so setupGradientList runs and
                // reapplies the gradient when a palette entry is chosen.
                case R.id.iv_gradientH:
                    refreshGradients = true;
                    if (this.isTextGradientMode && this.selectedSticker.getGradientType().equals("Linear")) {
                        this.linearDirection = "Horizontal";
                        this.gradientColors = this.selectedSticker.getGradient();
                        this.gradientType = this.selectedSticker.getGradientType();
                        break;
                    } else if (this.isBgGradientMode && this.selectedSticker.getBgGradientType().equals("Linear")) {
                        // The background branch keeps its own type, direction and colours,
                        // separate from the text gradient fields.
                        this.bgLinearDirection = "Horizontal";
                        this.bgGradientColors = this.selectedSticker.getBgGradient();
                        this.bgGradientType = this.selectedSticker.getBgGradientType();
                        break;
                    }
                    break;
                case R.id.iv_gradientV:
                    refreshGradients = true;
                    if (this.isTextGradientMode && this.selectedSticker.getGradientType().equals("Linear")) {
                        this.linearDirection = "Vertical";
                        this.gradientColors = this.selectedSticker.getGradient();
                        this.gradientType = this.selectedSticker.getGradientType();
                        break;
                    } else if (this.isBgGradientMode && this.selectedSticker.getBgGradientType().equals("Linear")) {
                        this.bgLinearDirection = "Vertical";
                        this.bgGradientColors = this.selectedSticker.getBgGradient();
                        this.bgGradientType = this.selectedSticker.getBgGradientType();
                        break;
                    }
                    break;
                // If the field is left empty, the sticker gets the placeholder string instead of
                // blank text. The field itself stays empty. Then the editor row closes and the
                // tools row returns.
                case R.id.iv_text_done:
                    if (this.binding3.searchEdit.getText().toString().equals("")) {
                        this.selectedSticker.setTextAnimated(getString(insta.filter.instafilter.R.string.enter_your_text));
                    }
                    setEditMode(false);
                    hideTextEditor();
                    break;
                // Switches the icons to edit mode (iconE shown, iconD hidden) after the keyboard
                // call.
                case R.id.iv_text_edit:
                    Analytics.toggleKeyboard(this.editorActivity2, this.binding3.searchEdit);
                    setEditMode(true);
                    break;
                case R.id.iv_text_keyboard:
                    this.binding3.searchEdit.requestFocus();
                    ((InputMethodManager) this.editorActivity2.getSystemService("input_method")).showSoftInput(this.binding3.searchEdit, 1);
                    setEditMode(false);
                    break;
                // Colour sub-tab inside the colour panel. showGradientPanel(true, false) clears
                // and highlights labelC again and opens the colour list for the current mode.
                case R.id.txt_color:
                    resetColorTabs();
                    LinearGradient shader7 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelC.getPaint().measureText("Color"),
                            this.binding3.labelC.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelC.getPaint().setShader(shader7);
                    showGradientPanel(true, false);
                    break;
                // Gradient sub-tab. showGradientPanel(false, true) reads the sticker's gradient
                // and fills the gradient list.
                case R.id.txt_gradient:
                    resetColorTabs();
                    LinearGradient shader8 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelE.getPaint().measureText("Gradient"),
                            this.binding3.labelE.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelE.getPaint().setShader(shader8);
                    showGradientPanel(false, true);
                    break;
                // The Linear tab is labelG and is measured with the word "Gradient".
                // setGradientType(0) selects "Linear" for whichever gradient mode is active.
                case R.id.txt_linear:
                    resetGradientTypeTabs();
                    LinearGradient shader9 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelG.getPaint().measureText("Gradient"),
                            this.binding3.labelG.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelG.getPaint().setShader(shader9);
                    // After resetGradientTypeTabs, setGradientType sets the label colour and
                    // highlights the label again. The gradient list refresh below then uses the
                    // new type.
                    setGradientType(0);
                    refreshGradients = true;
                    break;
                case R.id.txt_radial:
                    resetGradientTypeTabs();
                    LinearGradient shader10 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelK.getPaint().measureText("Radial"),
                            this.binding3.labelK.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelK.getPaint().setShader(shader10);
                    setGradientType(1);
                    refreshGradients = true;
                    break;
                case R.id.txt_sweep:
                    resetGradientTypeTabs();
                    LinearGradient shader11 = new LinearGradient(0.0f,
                            0.0f,
                            this.binding3.labelM.getPaint().measureText("Sweep"),
                            this.binding3.labelM.getTextSize(),
                            new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                            (float[]) null,
                            Shader.TileMode.CLAMP);
                    this.binding3.labelM.getPaint().setShader(shader11);
                    setGradientType(2);
                    refreshGradients = true;
                    break;
                default:
                    break;
            }
            // Runs after the switch so any case that changed the gradient type, direction or
            // colours is redrawn in the list and applied to the sticker.
            if (refreshGradients) {
                setupGradientList();
            }
            // The first argument is false, so the colour or gradient sub-tab is not reopened here;
            // only the section for the tab just chosen is restored.
            if (refreshControls) {
                restoreControls(false, restoreFont, restoreBg, restoreShadow, restoreOpacity, restoreSpacing);
            }
            // Posted to scrollTools, so the task runs after the current layout pass with code 20
            // and the clicked view.
            this.binding3.scrollTools.post(new TaskRunnable(this, 20, view));
            // The close button is shown for tabs that open a panel: when a mode flag is on, or
            // when the clicked view is btn_opacity or btn_spacing. The reset, done, edit and
            // keyboard actions and back_transparent never show it. iv_btn_opacity clears every
            // flag and is not listed, so its click leaves the button unchanged.
            if (view.getId() != R.id.back_transparent && view.getId() != R.id.btn_resetText && view.getId() != R.id.iv_text_done && view.getId() != R.id.iv_text_edit && view.getId() != R.id.iv_text_keyboard && (this.isTextGradientMode || this.isBgGradientMode || this.isFontMode || this.isShadowMode || view.getId() == R.id.btn_opacity || view.getId() == R.id.btn_spacing)) {
                this.binding3.closeButton.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only when no sticker is selected.
        Toast.makeText(this.activity3, insta.filter.instafilter.R.string.select_text_first, Toast.LENGTH_SHORT).show();
    }

    /**
     * The sticker panel needs a selected sticker. With false it writes defaults to both the fields
     * and the sticker; with true it copies the sticker's style into the fields and restores every
     * section. The mode flags still limit which sections run.
     */
    public final void loadTextStyle(boolean loadFromSticker) {
        // resetDefaults writes to selectedSticker, so it throws if no sticker is selected.
        if (!loadFromSticker) {
            resetDefaults();
        } else {
            // These copies let later tab clicks show the sticker's own values instead of those
            // left by a previously selected sticker.
            this.textColorSelectPosition = this.selectedSticker.getTextColorSelectPosition();
            this.selectedSticker.getTextFontSelectPosition();
            this.textAlpha = this.selectedSticker.getTextAlpha();
            this.letterSpacing = this.selectedSticker.getLetterSpacing();
            this.lineSpacing = this.selectedSticker.getLineSpacing();
            this.bgColorSelectPosition = this.selectedSticker.getBgColorSelectPosition();
            this.bgAlpha = this.selectedSticker.getBgAlpha();
            // Both the float and int background opacity come from the same int getter, so they
            // match after loading.
            this.bgAlphaInt = this.selectedSticker.getBgAlpha();
            this.selectedSticker.getBgColor();
            this.shadowRadius = this.selectedSticker.getTShadowRadius();
            this.shadowX = this.selectedSticker.getTShadowX();
            this.shadowY = this.selectedSticker.getTShadowY();
            this.selectedSticker.getTShadowColor();
            this.shadowColorSelectPosition = this.selectedSticker.getShadowColorSelectPosition();
            this.textGradientSelectPosition = this.selectedSticker.getTextGradientSelectPosition();
            this.gradientType = this.selectedSticker.getGradientType();
            this.linearDirection = this.selectedSticker.getLinearDirection();
            this.gradientColors = this.selectedSticker.getGradient();
            this.bgGradientColors = this.selectedSticker.getBgGradient();
            this.bgGradientSelectPosition = this.selectedSticker.getBgGradientSelectPosition();
            this.bgGradientType = this.selectedSticker.getBgGradientType();
            this.bgLinearDirection = this.selectedSticker.getBgLinearDirection();
            // Passing true for every section still restores only the panel for the active mode;
            // opacity and spacing have no flag, so their bars are always refreshed.
            restoreControls(true, true, true, true, true, true);
        }
        this.binding3.recyclerList.getVisibility();
        // Highlights the gradient type tab for the sticker's current type. setGradientType also
        // reloads the active mode's type, direction and colours, so the values copied above are
        // read again.
        setGradientType(StickerView2.getGradientTypeIndex(this.selectedSticker, this.isTextGradientMode));
    }

    /**
     * Closes the text editor row and brings the tools row back. The keyboard call uses the edit
     * field as its target.
     */
    public final void hideTextEditor() {
        Analytics.toggleKeyboard(this.editorActivity2, this.binding3.searchEdit);
        this.binding3.toolsRow.setVisibility(View.VISIBLE);
        this.binding3.rowG.setVisibility(View.GONE);
    }

    /**
     * Clears the highlight from the two colour sub-tabs (Color and Gradient) before one of them is
     * highlighted again.
     */
    public final void resetColorTabs() {
        this.binding3.labelC.getPaint().setShader(null);
        this.binding3.labelE.getPaint().setShader(null);
        this.binding3.labelC.setTextColor(this.defaultTextColor);
        this.binding3.labelE.setTextColor(this.defaultTextColor);
        this.binding3.labelC.invalidate();
        this.binding3.labelE.invalidate();
    }

    /**
     * The gradient, font, shadow and background sections each need both their argument and the
     * matching mode flag. The opacity and spacing sections need only their argument, because no
     * flag stands for them.
     */
    public final void restoreControls(boolean showGradient, boolean showFont, boolean showBackground, boolean showShadow, boolean showOpacity, boolean showSpacing) {
        // Position 0 means a plain colour is in use, so the colour sub-tab opens; any palette
        // position opens the gradient sub-tab.
        if (showGradient && this.isTextGradientMode) {
            int i = this.textGradientSelectPosition;
            if (i == 0) {
                showGradientPanel(true, false);
            } else if (i != 0) {
                showGradientPanel(false, true);
            }
        }
        // Points the shared list at the font adapter, which is created on first use and then
        // reused.
        if (showFont && this.isFontMode) {
            this.binding3.recyclerList.setVisibility(View.GONE);
            // The list is hidden and shown again in a row; the end state is visible.
            this.binding3.recyclerList.setVisibility(View.VISIBLE);
            if (this.selectedSticker != null) {
                // The adapter is kept between calls, so its items and selected index are rewritten
                // each time instead of building a new adapter.
                if (this.fontAdapter == null) {
                    this.fontAdapter = new EffectPickerAdapter(this.activity3, new AddTextResultListener(this));
                }
                if (this.isFontMode) {
                    int textFontSelectPosition = this.selectedSticker.getTextFontSelectPosition();
                    EffectPickerAdapter adapter = this.fontAdapter;
                    adapter.items = this.fontList;
                    adapter.selectedIndex = textFontSelectPosition;
                    adapter.notifyDataSetChanged();
                    this.binding3.recyclerList.scrollToPosition(textFontSelectPosition);
                }
                // A null adapter means the list has never been set up. The layout manager and
                // spacing decoration are added only then, so repeated calls do not stack
                // decorations, whichever of the three adapters came first.
                if (this.binding3.recyclerList.getAdapter() == null) {
                    this.binding3.recyclerList.setHasFixedSize(false);
                    this.binding3.recyclerList.setLayoutManager(new LinearLayoutManager(0, false));
                    this.binding3.recyclerList.addItemDecoration(new SpacingItemDecoration(this.activity3, R.dimen._5sdp, R.dimen._5sdp));
                }
                this.binding3.recyclerList.setAdapter(this.fontAdapter);
            } else {
                Toast.makeText(this.activity3, R.string.select_sticker_first, Toast.LENGTH_SHORT).show();
            }
        }
        // Shadow mode behaves differently depending on whether the text uses a plain colour or a
        // gradient.
        if (showShadow && this.isShadowMode) {
            // With a plain text colour, the shadow row is visible only when a shadow colour
            // (position not 0) has been chosen. The colour list then opens in the shadow's
            // position.
            if (this.textGradientSelectPosition == 0) {
                int shadowColorPosition = this.shadowColorSelectPosition;
                int gone = this.gone;
                int shadowPanel;
                int spacingPanel;
                int backgroundPanel;
                if (shadowColorPosition != 0) {
                    shadowPanel = View.VISIBLE;
                    spacingPanel = gone;
                    backgroundPanel = gone;
                } else {
                    spacingPanel = gone;
                    backgroundPanel = gone;
                    shadowPanel = gone;
                }
                setPanelVisibility(gone, spacingPanel, backgroundPanel, shadowPanel, gone, gone, false, false);
                setupColorPicker(true);
            } else {
                // With a gradient on the text, the shadow is forced to colour position 1 and
                // colour −1, which as an ARGB int is opaque white (Color.WHITE). The shadow row is
                // shown, and setupColorPicker(false) leaves the list hidden.
                this.selectedSticker.setShadowColorPosition(1);
                this.shadowColorSelectPosition = 1;
                this.selectedSticker.setTShadowColor(-1);
                int gone3 = this.gone;
                setPanelVisibility(gone3, gone3, gone3, View.VISIBLE, gone3, gone3, false, false);
                setupColorPicker(false);
            }
        }
        // Background mode: the opacity row appears only when a background colour or gradient has
        // been chosen. Then the colour or gradient sub-tab is picked by bgGradientSelectPosition.
        if (showBackground && this.isBgGradientMode) {
            if (this.bgColorSelectPosition == 0 && this.bgGradientSelectPosition == 0) {
                int gone4 = this.gone;
                setPanelVisibility(gone4, gone4, gone4, gone4, gone4, gone4, false, false);
            } else {
                this.binding3.row7.setVisibility(View.VISIBLE);
                // The float opacity is truncated to fit the seek bar; 100.0 shows as progress 100.
                this.binding3.adjustSeekBar2.setProgress((int) this.bgAlpha);
                this.binding3.adjustLabel2.setText(R.string.text_opacity);
            }
            int position = this.bgGradientSelectPosition;
            if (position == 0) {
                showGradientPanel(true, false);
            } else if (position != 0) {
                showGradientPanel(false, true);
            }
        }
        // Writes textAlpha into the opacity bar, for example 100 after resetDefaults.
        if (showOpacity) {
            this.binding3.adjustSeekBar8.setProgress(this.textAlpha);
            this.binding3.adjustLabel8.setText(R.string.text_opacity);
        }
        if (showSpacing) {
            // The float spacings are truncated for display, so a letter spacing of 2.7 shows as
            // progress 2.
            this.binding3.adjustSeekBar9.setProgress((int) this.letterSpacing);
            this.binding3.adjustSeekBar4.setProgress((int) this.lineSpacing);
            this.binding3.adjustLabel9.setText(R.string.spacing);
            this.binding3.adjustLabel4.setText(R.string.lineSpace);
        }
    }

    /**
     * Shows the shared list, configures the gradient adapter for the active mode, and applies that
     * mode's gradient to the sticker when a palette entry is selected. Without a sticker it only
     * shows a toast.
     */
    public final void setupGradientList() {
        this.binding3.recyclerList.setVisibility(View.VISIBLE);
        if (this.selectedSticker != null) {
            // Created once and reused; its fields are overwritten for each mode before
            // notifyDataSetChanged.
            if (this.gradientAdapter == null) {
                this.gradientAdapter = new GradientAdapter(this.activity3, new AddTextResultListener(this));
            }
            // Text mode takes priority. Background mode is used only when text mode is off; with
            // neither on, the adapter keeps its previous values.
            if (this.isTextGradientMode) {
                GradientAdapter adapter = this.gradientAdapter;
                String[] palette = gradientPalette;
                int position = this.textGradientSelectPosition;
                String type = this.gradientType;
                String direction = this.linearDirection;
                adapter.gradients = palette;
                adapter.selectedIndex = position;
                adapter.gradientType = type;
                adapter.direction = direction;
                adapter.notifyDataSetChanged();
                this.binding3.recyclerList.scrollToPosition(this.textGradientSelectPosition);
            } else if (this.isBgGradientMode) {
                GradientAdapter adapter = this.gradientAdapter;
                String[] palette = gradientPalette;
                int position = this.bgGradientSelectPosition;
                String type = this.bgGradientType;
                String direction = this.bgLinearDirection;
                adapter.gradients = palette;
                adapter.selectedIndex = position;
                adapter.gradientType = type;
                adapter.direction = direction;
                adapter.notifyDataSetChanged();
                this.binding3.recyclerList.scrollToPosition(this.bgGradientSelectPosition);
            }
            // Set up only the first time the list has no adapter. The font and colour paths use
            // the same check, so the decoration is added once.
            if (this.binding3.recyclerList.getAdapter() == null) {
                this.binding3.recyclerList.setHasFixedSize(false);
                this.binding3.recyclerList.setLayoutManager(new LinearLayoutManager(0, true));
                this.binding3.recyclerList.addItemDecoration(new SpacingItemDecoration(this.activity3, R.dimen._5sdp, R.dimen._5sdp));
            }
            this.binding3.recyclerList.setAdapter(this.gradientAdapter);
            // Position 0 means no gradient, so the sticker keeps its plain colour. Any other
            // position reapplies the stored type, direction and colours.
            if (this.isTextGradientMode && this.textGradientSelectPosition != 0) {
                this.selectedSticker.setTextGradient(this.gradientType, this.linearDirection, this.gradientColors);
            }
            // Only one of the two apply blocks can run after an onClick tab, because those cases
            // leave at most one mode flag on.
            if (this.isBgGradientMode && this.bgGradientSelectPosition != 0) {
                this.selectedSticker.setBgGradientDrawable(this.bgGradientType, this.bgLinearDirection, this.bgGradientColors);
                return;
            }
            return;
        }
        Toast.makeText(this.activity3, R.string.select_sticker_first, Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches the colour panel between its two sub-tabs. color = true opens the colour list;
     * gradient = true opens the gradient type row and list; if both are false, only the tab
     * colours and rowE are updated.
     */
    public final void showGradientPanel(boolean color, boolean gradient) {
        this.binding3.labelC.setTextColor(this.tabTextColor);
        this.binding3.labelE.setTextColor(this.tabTextColor);
        this.binding3.labelN.setTextColor(this.tabTextColor);
        this.binding3.rowE.setVisibility(View.VISIBLE);
        // In background mode, the background opacity row stays open whenever a background colour
        // or gradient has been chosen.
        if (this.isBgGradientMode && (this.bgGradientSelectPosition != 0 || this.bgColorSelectPosition != 0)) {
            this.binding3.row7.setVisibility(View.VISIBLE);
        }
        // The colour branch hides the gradient type row (rowH) and opens the colour list in
        // text-colour mode.
        if (color) {
            resetColorTabs();
            LinearGradient shader = new LinearGradient(0.0f,
                    0.0f,
                    this.binding3.labelC.getPaint().measureText("Color"),
                    this.binding3.labelC.getTextSize(),
                    new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                    (float[]) null,
                    Shader.TileMode.CLAMP);
            this.binding3.labelC.getPaint().setShader(shader);
            this.binding3.rowH.setVisibility(View.GONE);
            this.binding3.rowF.setGravity(this.gravityStart);
            setupColorPicker(true);
        } else if (gradient) {
            // Shows the gradient type row and centres rowF. The type tab is then chosen from the
            // sticker's current type.
            this.binding3.rowH.setVisibility(View.VISIBLE);
            this.binding3.rowF.setGravity(this.gravityCenter);
            // setGradientType needs a selected sticker, because it reads the type index and the
            // current colours from it.
            setGradientType(StickerView2.getGradientTypeIndex(this.selectedSticker, this.isTextGradientMode));
            if (this.isTextGradientMode) {
                // The sticker's stored values are read last, so the list and the applied gradient
                // match what the sticker already has.
                this.gradientType = this.selectedSticker.getGradientType();
                this.linearDirection = this.selectedSticker.getLinearDirection();
                this.gradientColors = this.selectedSticker.getGradient();
            } else if (this.isBgGradientMode) {
                this.bgGradientType = this.selectedSticker.getBgGradientType();
                this.bgLinearDirection = this.selectedSticker.getBgLinearDirection();
                this.bgGradientColors = this.selectedSticker.getBgGradient();
            }
            setupGradientList();
        }
    }

    /**
     * Sets the visibility of six adjustment rows from the first six arguments and loads each
     * visible row's bars from the fields. A row that is being hidden can reset background or
     * shadow state when its flag is true. The shared list always ends hidden, so callers that need
     * it must show it afterwards.
     */
    public final void setPanelVisibility(int opacityPanel, int spacingPanel, int backgroundPanel, int shadowPanel, int adjustPanel3, int adjustPanel1, boolean resetShadow, boolean resetBackground) {
        this.binding3.rowB.setVisibility(opacityPanel);
        // Opacity row: when shown, its bar gets textAlpha and its label gets the opacity string.
        if (opacityPanel == View.VISIBLE) {
            this.binding3.adjustSeekBar8.setProgress(this.textAlpha);
            this.binding3.adjustLabel8.setText(R.string.text_opacity);
        }
        this.binding3.rowC.setVisibility(spacingPanel);
        this.binding3.row9.setVisibility(spacingPanel);
        if (spacingPanel == View.VISIBLE) {
            this.binding3.adjustSeekBar9.setProgress((int) this.letterSpacing);
            this.binding3.adjustLabel9.setText(R.string.spacing);
            this.binding3.adjustSeekBar4.setProgress((int) this.lineSpacing);
            this.binding3.adjustLabel4.setText(R.string.lineSpace);
        }
        // Showing the background row reads getBgAlpha from the sticker, so it needs a selected
        // sticker.
        this.binding3.row7.setVisibility(backgroundPanel);
        if (backgroundPanel == View.VISIBLE) {
            this.binding3.adjustSeekBar2.setProgress(this.selectedSticker.getBgAlpha());
            this.binding3.adjustLabel2.setText(R.string.text_opacity);
        }
        int gone2 = this.gone;
        // The reset runs only when the background row is hidden and resetBackground is true. It
        // clears both the fields and the sticker to a transparent, zero-alpha, default linear
        // horizontal background.
        if (backgroundPanel == gone2 && resetBackground) {
            this.bgAlpha = 100.0f;
            this.bgAlphaInt = 100;
            this.bgGradientSelectPosition = 0;
            this.bgGradientType = "Linear";
            this.bgLinearDirection = "Horizontal";
            this.bgGradientColors = this.defaultBgGradient[0].split(" ");
            this.selectedSticker.setBgColor(R.color.transparent);
            this.selectedSticker.setBgAlpha(0);
            this.selectedSticker.setBgGradient(this.bgGradientColors);
            this.selectedSticker.setBgGradientType(this.bgGradientType);
            this.selectedSticker.setBgLinearDirection(this.bgLinearDirection);
            this.selectedSticker.setBgGradientPosition(0);
        }
        // Shadow row: its three bars show the radius and the X and Y offsets.
        this.binding3.rowA.setVisibility(shadowPanel);
        if (shadowPanel == View.VISIBLE) {
            float radius = this.shadowRadius;
            // The cast happens before the multiply, so a radius of 6.5 becomes (int)6.5 = 6, then
            // 6 × 10 = progress 60.
            this.binding3.adjustSeekBar5.setProgress(((int) radius) * 10);
            this.binding3.adjustLabel5.setText(R.string.shadow_radius);
            // Offsets are shifted by 50 so negative values fit the bar; shadowX = −20 shows as
            // progress 30, and 0 sits in the middle at 50.
            this.binding3.adjustSeekBar6.setProgress(this.shadowX + 50);
            this.binding3.adjustLabel6.setText(R.string.shadow_x);
            this.binding3.adjustSeekBar7.setProgress(this.shadowY + 50);
            this.binding3.adjustLabel7.setText(R.string.shadow_y);
        }
        // Runs only when the shadow row is hidden and resetShadow is true. It restores radius 6.0,
        // zero offsets and colour 0 on both the fields and the sticker.
        if (resetShadow && shadowPanel == gone2) {
            this.shadowY = 0;
            this.shadowX = 0;
            this.shadowRadius = 6.0f;
            this.selectedSticker.setTShadowRadius(6.0f);
            this.selectedSticker.setTShadowX(0);
            this.selectedSticker.setTShadowY(0);
            this.selectedSticker.setTShadowColor(0);
        }
        // The last two rows are reset to progress 0 and the label "0" each time they are shown.
        this.binding3.row8.setVisibility(adjustPanel3);
        if (adjustPanel3 == View.VISIBLE) {
            this.binding3.adjustSeekBar3.setProgress(0);
            this.binding3.adjustLabel3.setText(String.valueOf(0));
        }
        this.binding3.row10.setVisibility(adjustPanel1);
        if (adjustPanel1 == View.VISIBLE) {
            this.binding3.adjustSeekBar1.setProgress(0);
            this.binding3.adjustLabel1.setText(String.valueOf(0));
        }
        // Runs after every call, so any colour, font or gradient list open before is hidden.
        this.binding3.recyclerList.setVisibility(View.GONE);
    }

    /**
     * Hides the border on every sticker in textStickers except the selected one. The check
     * compares references, so only the same object keeps its border.
     */
    public final void clearBorders() {
        for (int i = 0; i < this.textStickers.size(); i++) {
            // Each element is cast to StickerView2, so the list must hold only stickers.
            if (this.textStickers.get(i) != this.selectedSticker) {
                ((StickerView2) this.textStickers.get(i)).setBorderVisibility(false);
            }
        }
    }

    /**
     * iconE and iconD are never both shown: true shows iconE and hides iconD, false does the
     * reverse.
     */
    public final void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            this.binding3.iconE.setVisibility(View.VISIBLE);
            this.binding3.iconD.setVisibility(View.GONE);
            return;
        }
        this.binding3.iconE.setVisibility(View.GONE);
        this.binding3.iconD.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the default style into both the fields and selectedSticker: white text, no gradient,
     * first font, full opacity, no spacing, shadow radius 6 with no offset or colour, and a
     * transparent background. The sticker must not be null.
     */
    public final void resetDefaults() {
        this.textColorSelectPosition = 1;
        this.textAlpha = 100;
        this.letterSpacing = 0.0f;
        this.lineSpacing = 0.0f;
        this.bgAlpha = 100.0f;
        this.bgAlphaInt = 100;
        this.shadowY = 0;
        this.shadowX = 0;
        this.shadowRadius = 6.0f;
        this.shadowColorSelectPosition = 0;
        this.textGradientSelectPosition = 0;
        this.bgGradientType = "Linear";
        this.gradientType = "Linear";
        this.bgLinearDirection = "Horizontal";
        this.linearDirection = "Horizontal";
        // The default pairs split into two-colour arrays, e.g. {"#ffffff", "#ffffff"} for the
        // text.
        this.gradientColors = this.defaultGradient[0].split(" ");
        this.bgGradientColors = this.defaultBgGradient[0].split(" ");
        this.bgGradientSelectPosition = 0;
        this.selectedSticker.setColorSelectPosition(1);
        this.gradientColors = this.defaultGradient[0].split(" ");
        this.bgGradientColors = this.defaultBgGradient[0].split(" ");
        // The text gets an all-white linear horizontal gradient, and its gradient position is then
        // set to 0.
        this.selectedSticker.setTextGradient("Linear", "Horizontal", this.gradientColors);
        this.selectedSticker.setGradientPosition(0);
        this.selectedSticker.setFontPosition(0);
        this.selectedSticker.setTextAlpha(100);
        this.selectedSticker.setLetterSpacing(0, 0.0f);
        StickerView2 sticker = this.selectedSticker;
        // Line spacing is set on the sticker's inner TextView with 0 extra and multiplier 1.0,
        // i.e. single spacing, and its lineSpacing field is cleared to match.
        sticker.textView.setLineSpacing(0.0f, 1.0f);
        sticker.lineSpacing = 0;
        this.selectedSticker.setTShadowColor(0);
        this.selectedSticker.setTShadowRadius(6.0f);
        this.selectedSticker.setTShadowX(0);
        this.selectedSticker.setTShadowY(0);
        this.selectedSticker.setShadowColorPosition(0);
        this.selectedSticker.setBgColor(R.color.transparent);
        this.selectedSticker.setBgAlpha(0);
        this.selectedSticker.setBgGradientPosition(0);
        this.selectedSticker.setBgGradientType("Linear");
        this.selectedSticker.setBgLinearDirection("Horizontal");
        this.selectedSticker.setBgGradient(this.bgGradientColors);
    }

    /**
     * Highlights one gradient type tab (0 labelG, 1 labelK, 2 labelM) and copies that type into
     * the active mode's fields. Other values highlight nothing, and they index outside
     * gradientTypes when a gradient mode is on. It does not clear the other labels' shaders, so
     * callers that switch tabs run resetGradientTypeTabs first.
     */
    public final void setGradientType(int type) {
        LinearGradient shader;
        this.binding3.labelG.setTextColor(this.tabTextColor);
        this.binding3.labelK.setTextColor(this.tabTextColor);
        this.binding3.labelM.setTextColor(this.tabTextColor);
        // The three tabs use the same three-colour highlight; only the measured word and the
        // target label differ.
        if (type == 0) {
            shader = new LinearGradient(0.0f,
                    0.0f,
                    this.binding3.labelG.getPaint().measureText("Gradient"),
                    this.binding3.labelG.getTextSize(),
                    new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                    (float[]) null,
                    Shader.TileMode.CLAMP);
            this.binding3.labelG.getPaint().setShader(shader);
        } else if (type != 1) {
            if (type == 2) {
                shader = new LinearGradient(0.0f,
                        0.0f,
                        this.binding3.labelM.getPaint().measureText("Sweep"),
                        this.binding3.labelM.getTextSize(),
                        new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                        (float[]) null,
                        Shader.TileMode.CLAMP);
                this.binding3.labelM.getPaint().setShader(shader);
            }
        } else {
            shader = new LinearGradient(0.0f,
                    0.0f,
                    this.binding3.labelK.getPaint().measureText("Radial"),
                    this.binding3.labelK.getTextSize(),
                    new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                    (float[]) null,
                    Shader.TileMode.CLAMP);
            this.binding3.labelK.getPaint().setShader(shader);
        }
        // The type comes from the index, while the direction and colours are read again from the
        // sticker.
        if (this.isTextGradientMode) {
            this.gradientType = this.gradientTypes[type];
            this.linearDirection = this.selectedSticker.getLinearDirection();
            this.gradientColors = this.selectedSticker.getGradient();
        }
        // Checked separately from text mode, so both would update if both flags were ever on; the
        // onClick tabs never turn both on.
        if (this.isBgGradientMode) {
            this.bgGradientType = this.gradientTypes[type];
            this.bgLinearDirection = this.selectedSticker.getBgLinearDirection();
            this.bgGradientColors = this.selectedSticker.getBgGradient();
        }
    }

    /**
     * Clears the highlight and colour on all three gradient type labels, then invalidates them so
     * the shader change is drawn.
     */
    public final void resetGradientTypeTabs() {
        this.binding3.labelG.getPaint().setShader(null);
        this.binding3.labelK.getPaint().setShader(null);
        this.binding3.labelM.getPaint().setShader(null);
        this.binding3.labelG.setTextColor(this.defaultTextColor);
        this.binding3.labelK.setTextColor(this.defaultTextColor);
        this.binding3.labelM.setTextColor(this.defaultTextColor);
        this.binding3.labelG.invalidate();
        this.binding3.labelK.invalidate();
        this.binding3.labelM.invalidate();
    }

    /**
     * Returns the panel to its resting state: the close button, gradient rows, list and editor row
     * are hidden, the edit field loses focus, and the tools row is visible. setPanelVisibility
     * gets false for both resets, so no sticker style is cleared.
     */
    public final void resetPanels() {
        this.binding3.closeButton.setVisibility(this.gone);
        this.binding3.rowH.setVisibility(this.gone);
        this.binding3.rowE.setVisibility(this.gone);
        this.binding3.recyclerList.setVisibility(this.gone);
        this.binding3.rowG.setVisibility(this.gone);
        // Focus is cleared before the keyboard call, so the field no longer receives typing.
        this.binding3.searchEdit.clearFocus();
        Analytics.toggleKeyboard(this.activity3, this.binding3.searchEdit);
        // The tools row is shown only if it was hidden.
        if (this.binding3.toolsRow.getVisibility() == this.gone) {
            this.binding3.toolsRow.setVisibility(View.VISIBLE);
        }
        int i = this.gone;
        // Hides all six adjustment rows without resetting anything.
        setPanelVisibility(i, i, i, i, i, i, false, false);
    }

    /**
     * Configures the shared colour adapter for the current mode and sets it on the list.
     * isTextColorMode decides only visibility: false hides the list, but it is still configured.
     */
    public final void setupColorPicker(boolean isTextColorMode) {
        int position;
        this.binding3.recyclerList.setVisibility(View.VISIBLE);
        // The list is first made visible and then hidden again for false, so for false the end
        // state is hidden.
        if (!isTextColorMode) {
            this.binding3.recyclerList.setVisibility(View.GONE);
        }
        if (this.selectedSticker != null) {
            if (this.colorAdapter == null) {
                this.colorAdapter = new ColorAdapter(this.activity3, new AddTextResultListener(this));
            }
            // The selected position follows the mode order text, shadow, background; with no mode
            // on it is 0, the transparent entry.
            if (this.isTextGradientMode) {
                position = this.textColorSelectPosition;
            } else if (this.isShadowMode) {
                position = this.shadowColorSelectPosition;
            } else {
                position = this.isBgGradientMode ? this.bgColorSelectPosition : 0;
            }
            // The list scrolls to the selected colour so it is on screen, e.g. position 1 for the
            // default white text.
            this.binding3.recyclerList.scrollToPosition(position);
            ColorAdapter adapter = this.colorAdapter;
            ArrayList colors = this.colorList;
            boolean textMode = this.isTextGradientMode;
            boolean backgroundMode = this.isBgGradientMode;
            // The adapter is given the mode flags so it knows whether the text or the background
            // is being picked.
            adapter.colors = colors;
            adapter.selectedIndex = position;
            adapter.isTextMode = textMode;
            adapter.isBackgroundMode = backgroundMode;
            adapter.notifyDataSetChanged();
            // The layout manager and spacing decoration are added only the first time the list has
            // no adapter.
            if (this.binding3.recyclerList.getAdapter() == null) {
                this.binding3.recyclerList.setHasFixedSize(false);
                this.binding3.recyclerList.setLayoutManager(new LinearLayoutManager(0, false));
                this.binding3.recyclerList.addItemDecoration(new SpacingItemDecoration(this.activity3, R.dimen._5sdp, R.dimen._5sdp));
            }
            this.binding3.recyclerList.setAdapter(this.colorAdapter);
            return;
        }
        Toast.makeText(this.activity3, insta.filter.instafilter.R.string.select_sticker_first, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the given sticker the selected one and reopens TextActivity to edit its text. A null
     * argument fails the instanceof check and does nothing.
     */
    public final void onStickerSelected(StickerView2 clickedSticker) {
        Objects.toString(clickedSticker);
        // For a non-null argument this check is always true, because the parameter is already
        // declared as StickerView2.
        if (clickedSticker instanceof StickerView2) {
            this.selectedSticker = clickedSticker;
            resetPanels();
            this.selectedSticker.getText();
            this.textWatcherEnabled = false;
            // The edit field is filled with the watcher flag off, and the cursor is moved to the
            // end of the text.
            this.binding3.searchEdit.setText(this.selectedSticker.getText());
            this.binding3.searchEdit.setSelection(this.selectedSticker.getText().length());
            this.textWatcherEnabled = true;
            StickerView2 sticker = this.selectedSticker;
            // The text sent to the edit screen has its line breaks replaced with spaces;
            // "Hello\nWorld" is sent as "Hello World". The sticker keeps the text with its line
            // breaks.
            String text = this.binding3.searchEdit.getText().toString().replace("\n", " ");
            sticker.setTextAnimated(this.binding3.searchEdit.getText().toString());
            Intent intent = new Intent(this.activity3, insta.filter.instafilter.activities.TextActivity.class);
            // isEditText tells TextActivity this launch edits an existing sticker. The first-entry
            // launch in onViewCreated sends no extras.
            intent.putExtra("isEditText", true);
            intent.putExtra("EditText", text);
            this.launcher.launch(intent);
            // Runs after the launch, so every sticker except the new selection loses its border.
            clearBorders();
        }
    }
}
