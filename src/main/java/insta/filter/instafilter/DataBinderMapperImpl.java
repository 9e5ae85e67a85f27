/*
 * Turns an inflated layout's root view into its binding object, chosen by layout resource id. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small internal code. The
 * single-view getDataBinder then switches on that code and checks the root's plain tag against the
 * expected layout string. On a match it either builds the binding from the slot array returned by
 * ViewDataBinding.mapBindings, or hands the view to a one-argument binding constructor. The lookup
 * table is filled once in a static block and only read afterwards, and collectDependencies names
 * the base adapters mapper as this mapper's one dependency.
 */
package insta.filter.instafilter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.zldwvpjfgffckvd;
import com.google.android.material.tabs.TabLayout;

import insta.filter.instafilter.view.text.StickerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdBannerBinding;
import app.databinding.AdjustmentsBinding;
import app.databinding.AdsBinding;
import app.databinding.AlbumCardBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumPermissionBinding;
import app.databinding.BlurOptionsBinding;
import app.databinding.ChooseImageToolbarBinding;
import app.databinding.CropImageBinding;
import app.databinding.CropScreenBinding;
import app.databinding.EditFragmentBinding;
import app.databinding.FilterIntensityBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterIntensityBinding2;
import app.databinding.FilterItemBinding2;
import app.databinding.FontItemBinding;
import app.databinding.GradientPickerBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.ItemNameBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LinearContentBinding;
import app.databinding.LoadingAdsTxtBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RestartDialogBinding;
import app.databinding.SeekBarItemBinding;
import app.databinding.SeekBarItemBinding2;
import app.databinding.ShareBinding;
import app.databinding.ShareCardBinding;
import app.databinding.ShareOptionsBinding;
import app.databinding.ShimmerAdBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StickerContainerBinding;
import app.databinding.StickerFragmentBinding;
import app.databinding.StickerItemBinding;
import app.databinding.StickerListBinding;
import app.databinding.StickerListBinding2;
import app.databinding.StickerRecyclerBinding;
import app.databinding.StickerRecyclerBinding2;
import app.databinding.StickerRecyclerBinding3;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionOfferBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TextEditorBinding;
import app.databinding.TextEditorBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.TopBarBinding;
import app.databinding.TutorialBinding;

/**
 * Maps layout resource ids to binding objects. Each known layout has a small constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder; all three must be added or removed together, or
 * that layout falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads only results above 0 as known layouts. A code of 0 would make
     * its layout indistinguishable from an unknown one. The codes run from 1 to 47 with no gaps,
     * one per row of the lookup table and one per switch case.
     */
    private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

    private static final int LAYOUT_ACTIVITYEDITOR = 2;

    private static final int LAYOUT_ACTIVITYIMAGESELECTION = 3;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

    private static final int LAYOUT_ACTIVITYMYCREATION = 5;

    private static final int LAYOUT_ACTIVITYONBORDSCREEN = 6;

    private static final int LAYOUT_ACTIVITYPERMISSION = 7;

    private static final int LAYOUT_ACTIVITYPROACTIVE = 8;

    private static final int LAYOUT_ACTIVITYSETTING = 9;

    private static final int LAYOUT_ACTIVITYSHARE = 10;

    private static final int LAYOUT_ACTIVITYSPLASH = 11;

    private static final int LAYOUT_ACTIVITYTEXT = 12;

    private static final int LAYOUT_ACTIVITYUPGRADEPRO = 13;

    /**
     * Codes from here on belong to list rows, dialogs, fragments and toolbars; they follow the
     * same rule of one table row and one case each.
     */
    private static final int LAYOUT_ALBUMROW = 14;

    private static final int LAYOUT_BOTTOMSHEETSHARE = 15;

    private static final int LAYOUT_CREATIONLIST = 16;

    private static final int LAYOUT_DIALOGBOX = 17;

    private static final int LAYOUT_DIALOGPURSUCCESS = 18;

    private static final int LAYOUT_DIALOGRATING = 19;

    private static final int LAYOUT_FRAGMENTADJUSTMENT = 20;

    private static final int LAYOUT_FRAGMENTANIMAL = 21;

    private static final int LAYOUT_FRAGMENTBASEEDIT = 22;

    private static final int LAYOUT_FRAGMENTCROP = 23;

    private static final int LAYOUT_FRAGMENTEMOJI = 24;

    private static final int LAYOUT_FRAGMENTFACEEMOJI = 25;

    private static final int LAYOUT_FRAGMENTFILTER = 26;

    private static final int LAYOUT_FRAGMENTFOCUS = 27;

    private static final int LAYOUT_FRAGMENTFOODSTICKER = 28;

    private static final int LAYOUT_FRAGMENTOVERLAY = 29;

    private static final int LAYOUT_FRAGMENTSHARPEN = 30;

    private static final int LAYOUT_FRAGMENTSTICKER = 31;

    private static final int LAYOUT_FRAGMENTTEXT = 32;

    private static final int LAYOUT_FRAGMENTVEHICLE = 33;

    private static final int LAYOUT_FRAGMENTVIGNETTE = 34;

    private static final int LAYOUT_LANGUAGELIST = 35;

    private static final int LAYOUT_LAYOUTTOOLBARBACK = 36;

    private static final int LAYOUT_LAYOUTTOOLBARDONE = 37;

    private static final int LAYOUT_LAYOUTTOOLBARSAVE = 38;

    private static final int LAYOUT_LISTCATEGORY = 39;

    private static final int LAYOUT_LISTCOLORGRADIENT = 40;

    private static final int LAYOUT_LISTFILTER = 41;

    private static final int LAYOUT_LISTFONT = 42;

    private static final int LAYOUT_LISTSUBCATEGORY = 43;

    private static final int LAYOUT_LOADINGADSTXT = 44;

    private static final int LAYOUT_STICKERITEM = 45;

    private static final int LAYOUT_STICKERRECYCLERVIEWLAYOUT = 46;

    /**
     * 47 is both the highest code and the number of rows put into the table below, which is also
     * the capacity passed to the SparseIntArray.
     */
    private static final int LAYOUT_TEMPTEXT = 47;

    /**
     * Keys are R.layout resource ids, values are the internal codes above. The field is public and
     * static but written only by the static block below, which runs once when the class is
     * initialized, so every later read sees the full table. The capacity 47 equals the number of
     * put calls, so filling the table should not need to grow it.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(47);

    static {
        // Each row pairs a layout resource id with its code. Example: a call with
        // R.layout.activity_editor reads 2 here and takes the LAYOUT_ACTIVITYEDITOR case, while an
        // id with no row reads 0 and the method returns null without touching the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_selection, LAYOUT_ACTIVITYIMAGESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_creation, LAYOUT_ACTIVITYMYCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onbord_screen, LAYOUT_ACTIVITYONBORDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_active, LAYOUT_ACTIVITYPROACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_pro, LAYOUT_ACTIVITYUPGRADEPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_row, LAYOUT_ALBUMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_share, LAYOUT_BOTTOMSHEETSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creation_list, LAYOUT_CREATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box, LAYOUT_DIALOGBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pur_success, LAYOUT_DIALOGPURSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adjustment, LAYOUT_FRAGMENTADJUSTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animal, LAYOUT_FRAGMENTANIMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_edit, LAYOUT_FRAGMENTBASEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_emoji, LAYOUT_FRAGMENTFACEEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_sticker, LAYOUT_FRAGMENTFOODSTICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overlay, LAYOUT_FRAGMENTOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sharpen, LAYOUT_FRAGMENTSHARPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle, LAYOUT_FRAGMENTVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vignette, LAYOUT_FRAGMENTVIGNETTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list, LAYOUT_LANGUAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_back, LAYOUT_LAYOUTTOOLBARBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_done, LAYOUT_LAYOUTTOOLBARDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_save, LAYOUT_LAYOUTTOOLBARSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_category, LAYOUT_LISTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_color_gradient, LAYOUT_LISTCOLORGRADIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_filter, LAYOUT_LISTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_font, LAYOUT_LISTFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_subcategory, LAYOUT_LISTSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ads_txt, LAYOUT_LOADINGADSTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, LAYOUT_STICKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_recycler_view_layout, LAYOUT_STICKERRECYCLERVIEWLAYOUT);
        // Last row. A layout whose row is missing is treated as unknown even if its case is still
        // in the switch, because the switch is only entered for codes above 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_text, LAYOUT_TEMPTEXT);
    }

    /**
     * Returns a fresh list on each call holding one mapper from the androidx base adapters
     * package; the initial capacity of 1 matches the single add, and callers may change the
     * returned list without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Multi-view variant. It returns null for every input; the only other outcome is the
     * RuntimeException raised when views is non-empty, layoutId has a row in the table and the
     * first view's plain tag is null. Passing a null array fails on views.length before anything
     * else runs.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Only the first view's tag is checked
        if (views.length == 0) {
            // Returning here before the table is read means views[0] is never indexed when the
            // array is empty, which would otherwise throw ArrayIndexOutOfBoundsException.
            return null;
        }
        // Unknown ids read 0 here and skip the tag check, so a tagless first view with an unknown
        // id still returns null.
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds the binding for a root view inflated from layoutId. Preconditions: the view is
     * non-null, carries a plain tag, and that tag equals the "layout/<name>_0" string of the same
     * layout. Outcomes: a new binding on a matching tag, IllegalArgumentException on a mismatched
     * tag, RuntimeException on a null tag, and null for an id with no table row.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the id is known, so a view with no tag passed with an
            // unknown id returns null instead of throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws; none breaks out of the switch, so
            // control reaches the final return null only when the code was 0.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYDASHBOARD: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails to match and reaches the throw below instead of causing a
                    // ClassCastException. The _0 suffix is part of the match, so a tag for the
                    // same layout with another suffix is rejected too.
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        // mapBindings returns an array of 19 slots, indices 0 to 18, with slot 0
                        // the root. The count must exceed the largest index read below, here 18,
                        // or the reads go out of range. The include and id tables from
                        // HomeScreenBinding tell it where the included layout and the id'd views
                        // sit.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 19, HomeScreenBinding.sIncludes,
                                HomeScreenBinding.sViewsWithIds);
                        // Each cast fixes the view type expected at that slot; if the layout is
                        // edited so a different view type lands at an index, that cast throws
                        // ClassCastException when the view is bound.
                        LottieAnimationView lottieView6 = (LottieAnimationView) bindings[6];
                        TextView textView5 = (TextView) bindings[5];
                        ImageView imageView3 = (ImageView) bindings[3];
                        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
                        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
                        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView13 = (ImageView) bindings[13];
                        ImageView imageView16 = (ImageView) bindings[16];
                        ImageView imageView7 = (ImageView) bindings[7];
                        LottieAnimationView lottieView4 = (LottieAnimationView) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        FrameLayout frameLayout18 = (FrameLayout) bindings[18];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView10 = (TextView) bindings[10];
                        // Slot 2 holds the binding object of the included layout rather than a
                        // View, which is why it is cast to ShimmerAdBinding and not to a widget
                        // type.
                        ShimmerAdBinding includeBinding = (ShimmerAdBinding) bindings[2];
                        // Arguments follow the constructor's parameter order, not the slot order,
                        // and only some of the cast views are passed; when the HomeScreenBinding
                        // constructor changes, this argument list must change with it.
                        HomeScreenBinding binding = new HomeScreenBinding(null, view, lottieView6, textView5,
                                imageView3, constraintLayout15, constraintLayout12, frameLayout1, imageView8,
                                lottieView4, rootLayout, frameLayout18, textView14, textView17, textView10,
                                includeBinding);
                        // -1L has all 64 bits set, so every flag bit the binding keeps is marked
                        // before its first pass.
                        binding.mDirtyFlags = -1L;
                        // Clears the plain tags of the views read by tag: the include's holder
                        // and the root, whose tag has already been checked above. The binding is
                        // stored under a separate key below.
                        frameLayout1.setTag(null);
                        rootLayout.setTag(null);
                        // Layouts without an include leave this null, hence the guard before
                        // assigning mContainingBinding.
                        ViewDataBinding included = binding.nativeAdInclude;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        // The binding is stored under the R.id.dataBinding key, which is kept
                        // apart from the plain tag cleared above, so clearing the plain tag does
                        // not remove it and a later lookup by that key finds this binding.
                        view.setTag(R.id.dataBinding, binding);
                        // class_ is called only after the binding is built, its include linked and
                        // its key tag set; every case that calls mapBindings ends with this same
                        // call just before returning.
                        binding.class_();
                        return binding;
                    }
                    // Reached when the tag is non-null but not the expected string, for example a
                    // view inflated from another layout passed with this id. The received tag is
                    // passed along with the message prefix so the mismatch can be seen.
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_dashboard is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYEDITOR: {
                    if ("layout/activity_editor_0".equals(tag)) {
                        // 34 slots, indices 0 to 33. Unlike the dashboard, the include here sits
                        // at slot 1 and is cast to FilterItemBinding, and slots 30 and 32 are read
                        // as plain Views.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 34, EditFragmentBinding.INCLUDED_LAYOUTS,
                                EditFragmentBinding.VIEW_IDS);
                        FrameLayout frameLayout33 = (FrameLayout) bindings[33];
                        FrameLayout frameLayout31 = (FrameLayout) bindings[31];
                        ImageView imageView16 = (ImageView) bindings[16];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                        ImageView imageView9 = (ImageView) bindings[9];
                        FrameLayout frameLayout29 = (FrameLayout) bindings[29];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageView12 = (ImageView) bindings[12];
                        ImageView imageView25 = (ImageView) bindings[25];
                        HorizontalScrollView scrollView6 = (HorizontalScrollView) bindings[6];
                        FilterItemBinding includeBinding = (FilterItemBinding) bindings[1];
                        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                        LinearLayout linearLayout24 = (LinearLayout) bindings[24];
                        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                        LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                        LinearLayout linearLayout28 = (LinearLayout) bindings[28];
                        LinearLayout linearLayout27 = (LinearLayout) bindings[27];
                        LinearLayout linearLayout21 = (LinearLayout) bindings[21];
                        ImageView imageView4 = (ImageView) bindings[4];
                        FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                        ImageView imageView19 = (ImageView) bindings[19];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView23 = (TextView) bindings[23];
                        TextView textView26 = (TextView) bindings[26];
                        View view32 = (View) bindings[32];
                        View view30 = (View) bindings[30];
                        ImageView imageView22 = (ImageView) bindings[22];
                        // The argument list mixes frames, linear layouts, the include and two
                        // plain views in the constructor's order; an extra or missing argument
                        // breaks compilation, but two swapped arguments of the same type would
                        // not.
                        EditFragmentBinding binding = new EditFragmentBinding(null, view, frameLayout33,
                                frameLayout31, frameLayout29, rootLayout, includeBinding, linearLayout15,
                                linearLayout8, linearLayout11, linearLayout24, linearLayout14, linearLayout18,
                                linearLayout28, linearLayout27, linearLayout21, imageView4, frameLayout3, view32,
                                view30);
                        // This binding's field is dirtyFlags rather than mDirtyFlags as on
                        // HomeScreenBinding; the name belongs to each binding class, so take it
                        // from that class when adding or copying a case.
                        binding.dirtyFlags = -1L;
                        // Only the root carries a plain tag here; the include sits at index 1.
                        rootLayout.setTag(null);
                        // The include is read back from the binding's toolbarBinding field; each
                        // binding class names this field differently, and only cases whose layout
                        // has an include read one.
                        ViewDataBinding included = binding.toolbarBinding;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_editor is invalid. Received: ", tag));
                }
                // Cases of this shape hand the root view straight to a one-argument constructor.
                // This method itself calls no mapBindings, sets no dirty flags, clears no tags and
                // stores nothing under R.id.dataBinding for them.
                case  LAYOUT_ACTIVITYIMAGESELECTION: {
                    if ("layout/activity_image_selection_0".equals(tag)) {
                        return new AlbumPermissionBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_image_selection is invalid. Received: ", tag));
                }
                // The binding class for a layout is chosen only by its case: LoadingAdsTxtBinding
                // serves activity_language here, while loading_ads_txt itself uses AdBannerBinding
                // further down, so check the switch rather than guess from a class name.
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LoadingAdsTxtBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_language is invalid. Received: ", tag));
                }
                // activity_my_creation is built by RecyclerToolbarBinding's one-argument
                // constructor after the same tag check as every other case.
                case  LAYOUT_ACTIVITYMYCREATION: {
                    if ("layout/activity_my_creation_0".equals(tag)) {
                        return new RecyclerToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_my_creation is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYONBORDSCREEN: {
                    if ("layout/activity_onbord_screen_0".equals(tag)) {
                        // 8 slots, indices 0 to 7. Slot 2 is the ShimmerAdBinding include and slot
                        // 3 a ViewPager; the include table comes from TutorialBinding, paired with
                        // activity_onbord_screen.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, TutorialBinding.includes,
                                TutorialBinding.viewIds);
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        FrameLayout frameLayout7 = (FrameLayout) bindings[7];
                        TextView textView6 = (TextView) bindings[6];
                        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                        ShimmerAdBinding includeBinding = (ShimmerAdBinding) bindings[2];
                        ViewPager viewPager = (ViewPager) bindings[3];
                        TutorialBinding binding = new TutorialBinding(null, view, frameLayout1, rootLayout,
                                frameLayout7, textView6, linearLayout5, includeBinding, viewPager);
                        // Same all-bits mark as the other cases, here on TutorialBinding's field
                        // named dirtyFlags.
                        binding.dirtyFlags = -1L;
                        // As in the dashboard case, slot 1 and the root are the two plain-tagged
                        // views cleared before the binding is stored on the root.
                        frameLayout1.setTag(null);
                        rootLayout.setTag(null);
                        // The include field on TutorialBinding is shimmerAd; the null guard keeps
                        // the link step from failing when no include binding was produced.
                        ViewDataBinding included = binding.shimmerAd;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_onbord_screen is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        // 17 slots, indices 0 to 16. activity_permission is paired with
                        // SplashScreenBinding, while activity_splash further down uses AdsBinding.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, SplashScreenBinding.sIncludes,
                                SplashScreenBinding.sViewsWithIds);
                        TextView textView12 = (TextView) bindings[12];
                        TextView textView14 = (TextView) bindings[14];
                        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                        ImageView imageView3 = (ImageView) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        FrameLayout frameLayout16 = (FrameLayout) bindings[16];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView15 = (TextView) bindings[15];
                        TextView textView8 = (TextView) bindings[8];
                        ShimmerAdBinding includeBinding = (ShimmerAdBinding) bindings[2];
                        // Only seven views reach the constructor, in its own order; slot 2, the
                        // ShimmerAdBinding include, is passed last.
                        SplashScreenBinding binding = new SplashScreenBinding(null, view, textView12, frameLayout1,
                                rootLayout, frameLayout16, textView6, textView15, includeBinding);
                        binding.mDirtyFlags = -1L;
                        frameLayout1.setTag(null);
                        rootLayout.setTag(null);
                        // The include field on SplashScreenBinding is shimmerBinding; linking it
                        // lets the include refer back to this outer binding through
                        // mContainingBinding.
                        ViewDataBinding included = binding.shimmerBinding;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_permission is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPROACTIVE: {
                    // activity_pro_active uses SubscriptionBinding, a different class from
                    // SubscriptionOfferBinding used for activity_upgrade_pro below.
                    if ("layout/activity_pro_active_0".equals(tag)) {
                        return new SubscriptionBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_pro_active is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    // activity_setting is paired with MoreOptionsBinding and built by its
                    // one-argument constructor.
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new MoreOptionsBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_setting is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSHARE: {
                    // activity_share uses ShareOptionsBinding; bottomsheet_share and creation_list
                    // below use ShareBinding and ShareCardBinding.
                    if ("layout/activity_share_0".equals(tag)) {
                        return new ShareOptionsBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_share is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // This layout has no includes, so null is passed where the include table
                        // would go. No included binding is linked afterwards.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, AdsBinding.VIEW_IDS);
                        // 4 slots: the root at 0 and views at 1 to 3. No slot holds an include
                        // binding, so nothing is cast to a binding type here.
                        LottieAnimationView lottieView2 = (LottieAnimationView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        AdsBinding binding = new AdsBinding(null, view, lottieView2, rootLayout, textView3);
                        binding.dirtyFlags = -1L;
                        // Only the root's plain tag is cleared, then the binding is stored under
                        // its key; no mContainingBinding link is set because there is no include.
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTEXT: {
                    if ("layout/activity_text_0".equals(tag)) {
                        // activity_text uses TextEditorBinding2, while fragment_text below uses
                        // TextEditorBinding.
                        return new TextEditorBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_text is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYUPGRADEPRO: {
                    if ("layout/activity_upgrade_pro_0".equals(tag)) {
                        // 50 slots, indices 0 to 49, the largest map in this class. With no
                        // include table every slot holds a View, and the casts below mix
                        // AppCompatImageView, ImageView, ConstraintLayout, FrameLayout,
                        // LinearLayout and TextView according to what each index holds.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 50, null, SubscriptionOfferBinding.VIEW_IDS);
                        TextView textView49 = (TextView) bindings[49];
                        ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
                        ConstraintLayout constraintLayout34 = (ConstraintLayout) bindings[34];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                        ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
                        ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
                        ConstraintLayout constraintLayout38 = (ConstraintLayout) bindings[38];
                        FrameLayout frameLayout42 = (FrameLayout) bindings[42];
                        AppCompatImageView appCompatImageView17 = (AppCompatImageView) bindings[17];
                        AppCompatImageView appCompatImageView19 = (AppCompatImageView) bindings[19];
                        AppCompatImageView appCompatImageView21 = (AppCompatImageView) bindings[21];
                        AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[23];
                        AppCompatImageView appCompatImageView25 = (AppCompatImageView) bindings[25];
                        ImageView imageView14 = (ImageView) bindings[14];
                        ImageView imageView15 = (ImageView) bindings[15];
                        AppCompatImageView appCompatImageView30 = (AppCompatImageView) bindings[30];
                        AppCompatImageView appCompatImageView37 = (AppCompatImageView) bindings[37];
                        LinearLayout linearLayout40 = (LinearLayout) bindings[40];
                        ImageView imageView32 = (ImageView) bindings[32];
                        ImageView imageView39 = (ImageView) bindings[39];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView46 = (TextView) bindings[46];
                        TextView textView47 = (TextView) bindings[47];
                        TextView textView33 = (TextView) bindings[33];
                        TextView textView43 = (TextView) bindings[43];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView16 = (TextView) bindings[16];
                        TextView textView41 = (TextView) bindings[41];
                        TextView textView48 = (TextView) bindings[48];
                        TextView textView44 = (TextView) bindings[44];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView12 = (TextView) bindings[12];
                        TextView textView18 = (TextView) bindings[18];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView22 = (TextView) bindings[22];
                        TextView textView24 = (TextView) bindings[24];
                        TextView textView26 = (TextView) bindings[26];
                        ConstraintLayout constraintLayout45 = (ConstraintLayout) bindings[45];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView29 = (TextView) bindings[29];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView36 = (TextView) bindings[36];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView10 = (TextView) bindings[10];
                        // The constructor takes a subset of the cast views in its own order. Keep
                        // this list in step with the SubscriptionOfferBinding constructor when views
                        // change.
                        SubscriptionOfferBinding binding = new SubscriptionOfferBinding(null, view, constraintLayout27,
                                constraintLayout34, rootLayout, constraintLayout28, constraintLayout35,
                                constraintLayout31, constraintLayout38, frameLayout42, imageView14, imageView32,
                                imageView39, textView2, textView8, textView33, textView43, textView5, textView16,
                                textView41, textView48, textView44, textView11, textView12, constraintLayout45,
                                textView4, textView6, textView3, textView1, textView13, textView9, textView7,
                                textView10);
                        // SubscriptionOfferBinding names its field mDirtyFlags; setting it to -1L
                        // marks every bit before the first pass.
                        binding.mDirtyFlags = -1L;
                        // Fourteen views carry plain tags: the thirteen untagged-id texts and the
                        // root. Each one's plain tag is cleared before the binding is stored on
                        // the root.
                        textView1.setTag(null);
                        textView2.setTag(null);
                        textView3.setTag(null);
                        textView4.setTag(null);
                        textView5.setTag(null);
                        textView6.setTag(null);
                        textView7.setTag(null);
                        textView8.setTag(null);
                        textView9.setTag(null);
                        textView10.setTag(null);
                        textView11.setTag(null);
                        textView12.setTag(null);
                        textView13.setTag(null);
                        rootLayout.setTag(null);
                        // The plain tags are all cleared before this line, so after it the root
                        // holds only the keyed binding and no layout string.
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for activity_upgrade_pro is invalid. Received: ", tag));
                }
                case  LAYOUT_ALBUMROW: {
                    if ("layout/album_row_0".equals(tag)) {
                        // album_row is paired with AlbumItemBinding; list_filter below uses
                        // AlbumCardBinding.
                        return new AlbumItemBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for album_row is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETSHARE: {
                    if ("layout/bottomsheet_share_0".equals(tag)) {
                        // bottomsheet_share uses ShareBinding's one-argument constructor.
                        return new ShareBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for bottomsheet_share is invalid. Received: ", tag));
                }
                case  LAYOUT_CREATIONLIST: {
                    if ("layout/creation_list_0".equals(tag)) {
                        // creation_list uses ShareCardBinding, not a class named after the layout.
                        return new ShareCardBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for creation_list is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGBOX: {
                    if ("layout/dialog_box_0".equals(tag)) {
                        // 5 slots, indices 0 to 4. The slot views are cast to check their types,
                        // but ProgressDialogBinding is constructed from the root alone.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ProgressDialogBinding.sViewsWithIds);
                        CardView cardView1 = (CardView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        ProgressBar progressBar4 = (ProgressBar) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        ProgressDialogBinding binding = new ProgressDialogBinding(null, view, rootLayout);
                        // dirtyFlags is the field name on ProgressDialogBinding; the root's plain
                        // tag is cleared next, then the binding is stored on the root.
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for dialog_box is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGPURSUCCESS: {
                    if ("layout/dialog_pur_success_0".equals(tag)) {
                        // dialog_pur_success is paired with RestartDialogBinding.
                        return new RestartDialogBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for dialog_pur_success is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGRATING: {
                    if ("layout/dialog_rating_0".equals(tag)) {
                        // dialog_rating is paired with RatingDialogBinding's one-argument
                        // constructor.
                        return new RatingDialogBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for dialog_rating is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTADJUSTMENT: {
                    if ("layout/fragment_adjustment_0".equals(tag)) {
                        // fragment_adjustment is paired with AdjustmentsBinding.
                        return new AdjustmentsBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_adjustment is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTANIMAL: {
                    if ("layout/fragment_animal_0".equals(tag)) {
                        // fragment_animal uses StickerListBinding2, while
                        // sticker_recycler_view_layout below uses StickerListBinding.
                        return new StickerListBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_animal is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBASEEDIT: {
                    if ("layout/fragment_base_edit_0".equals(tag)) {
                        // Index 1 is the include, typed as ThumbnailItemBinding. Index 6 is a
                        // CropImageView from the cropper library, and index 3 is the app's own
                        // StickerView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, CropImageBinding.sIncludes,
                                CropImageBinding.sViewsWithIds);
                        // Slot 0 is the ConstraintLayout root; a change of root type in the layout
                        // would make this cast throw before any binding is built.
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        CropImageView cropImageView = (CropImageView) bindings[6];
                        ThumbnailItemBinding includeBinding = (ThumbnailItemBinding) bindings[1];
                        FrameLayout frameLayout7 = (FrameLayout) bindings[7];
                        FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                        StickerView stickerView = (StickerView) bindings[3];
                        CropImageBinding binding = new CropImageBinding(null, view, rootLayout, cropImageView,
                                includeBinding, frameLayout7, frameLayout5, frameLayout4, constraintLayout2,
                                stickerView);
                        // CropImageBinding names its field dirtyFlags; only the root's plain tag
                        // is cleared in this case.
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        // The include field here is toolbarInclude, read after construction and
                        // linked back to this binding when it is non-null.
                        ViewDataBinding included = binding.toolbarInclude;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_base_edit is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCROP: {
                    if ("layout/fragment_crop_0".equals(tag)) {
                        // fragment_crop is paired with CropScreenBinding, a different class from
                        // CropImageBinding used for fragment_base_edit.
                        return new CropScreenBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_crop is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTEMOJI: {
                    if ("layout/fragment_emoji_0".equals(tag)) {
                        // fragment_emoji uses StickerRecyclerBinding2; face emoji and food sticker
                        // below use StickerRecyclerBinding and StickerRecyclerBinding3.
                        return new StickerRecyclerBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_emoji is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFACEEMOJI: {
                    if ("layout/fragment_face_emoji_0".equals(tag)) {
                        // fragment_face_emoji is paired with StickerRecyclerBinding.
                        return new StickerRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_face_emoji is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFILTER: {
                    if ("layout/fragment_filter_0".equals(tag)) {
                        // fragment_filter uses FilterIntensityBinding2, while fragment_overlay
                        // below uses FilterIntensityBinding.
                        return new FilterIntensityBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_filter is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFOCUS: {
                    if ("layout/fragment_focus_0".equals(tag)) {
                        // fragment_focus is paired with BlurOptionsBinding.
                        return new BlurOptionsBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_focus is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFOODSTICKER: {
                    if ("layout/fragment_food_sticker_0".equals(tag)) {
                        // fragment_food_sticker is paired with StickerRecyclerBinding3.
                        return new StickerRecyclerBinding3(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_food_sticker is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTOVERLAY: {
                    if ("layout/fragment_overlay_0".equals(tag)) {
                        // fragment_overlay is paired with FilterIntensityBinding.
                        return new FilterIntensityBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_overlay is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSHARPEN: {
                    if ("layout/fragment_sharpen_0".equals(tag)) {
                        // fragment_sharpen uses SeekBarItemBinding, while fragment_vignette below
                        // uses SeekBarItemBinding2.
                        return new SeekBarItemBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_sharpen is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSTICKER: {
                    if ("layout/fragment_sticker_0".equals(tag)) {
                        // 4 slots: an ImageView at 1, a TabLayout at 2 and a ViewPager2 at 3.
                        // There is no include table, so no include link follows.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, StickerFragmentBinding.viewIds);
                        ImageView imageView1 = (ImageView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TabLayout tabLayout = (TabLayout) bindings[2];
                        ViewPager2 viewPager = (ViewPager2) bindings[3];
                        StickerFragmentBinding binding = new StickerFragmentBinding(null, view, imageView1,
                                rootLayout, tabLayout, viewPager);
                        // StickerFragmentBinding's field is dirtyFlags; its constructor receives
                        // all four slot views plus the root view.
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_sticker is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTTEXT: {
                    if ("layout/fragment_text_0".equals(tag)) {
                        // fragment_text is paired with TextEditorBinding.
                        return new TextEditorBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_text is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTVEHICLE: {
                    if ("layout/fragment_vehicle_0".equals(tag)) {
                        // fragment_vehicle is paired with StickerContainerBinding.
                        return new StickerContainerBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_vehicle is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTVIGNETTE: {
                    if ("layout/fragment_vignette_0".equals(tag)) {
                        // fragment_vignette is paired with SeekBarItemBinding2.
                        return new SeekBarItemBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for fragment_vignette is invalid. Received: ", tag));
                }
                case  LAYOUT_LANGUAGELIST: {
                    if ("layout/language_list_0".equals(tag)) {
                        // 3 slots, indices 0 to 2. LanguageItemBinding is built from the root
                        // only, after the other two slots are cast.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, LanguageItemBinding.sViewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        LanguageItemBinding binding = new LanguageItemBinding(null, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for language_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOOLBARBACK: {
                    if ("layout/layout_toolbar_back_0".equals(tag)) {
                        // layout_toolbar_back is paired with ChooseImageToolbarBinding; the done
                        // and save toolbars below use ToolbarBinding and TopBarBinding.
                        return new ChooseImageToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for layout_toolbar_back is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOOLBARDONE: {
                    if ("layout/layout_toolbar_done_0".equals(tag)) {
                        // layout_toolbar_done is paired with ToolbarBinding.
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for layout_toolbar_done is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOOLBARSAVE: {
                    if ("layout/layout_toolbar_save_0".equals(tag)) {
                        // 7 slots, indices 0 to 6. Here the root at slot 0 is a LinearLayout, not
                        // a ConstraintLayout as in most cases, and slot 2 is an AppCompatTextView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, TopBarBinding.sViewsWithIds);
                        AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
                        TextView textView6 = (TextView) bindings[6];
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
                        TopBarBinding binding = new TopBarBinding(null, view, appCompatImageView1, textView6,
                                linearLayout3, rootLayout);
                        // TopBarBinding names its field mDirtyFlags, unlike the dirtyFlags field
                        // on most other bindings in this class.
                        binding.mDirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for layout_toolbar_save is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTCATEGORY: {
                    if ("layout/list_category_0".equals(tag)) {
                        // 2 slots: a LinearLayout root and one TextView. The TextView is passed to
                        // the constructor but its plain tag is not cleared here; only the root's
                        // is.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ItemNameBinding.viewIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ItemNameBinding binding = new ItemNameBinding(null, view, rootLayout, textView1);
                        // ItemNameBinding's field is dirtyFlags; the same two-slot shape is
                        // repeated for list_font with FontItemBinding.
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for list_category is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTCOLORGRADIENT: {
                    if ("layout/list_color_gradient_0".equals(tag)) {
                        // list_color_gradient is paired with GradientPickerBinding.
                        return new GradientPickerBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for list_color_gradient is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTFILTER: {
                    if ("layout/list_filter_0".equals(tag)) {
                        // list_filter is paired with AlbumCardBinding.
                        return new AlbumCardBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for list_filter is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTFONT: {
                    if ("layout/list_font_0".equals(tag)) {
                        // 2 slots, a LinearLayout root and a TextView, mapped with
                        // FontItemBinding's id table.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, FontItemBinding.VIEW_IDS);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        FontItemBinding binding = new FontItemBinding(null, view, rootLayout, textView1);
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for list_font is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTSUBCATEGORY: {
                    if ("layout/list_subcategory_0".equals(tag)) {
                        // list_subcategory is paired with FilterItemBinding2.
                        return new FilterItemBinding2(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for list_subcategory is invalid. Received: ", tag));
                }
                case  LAYOUT_LOADINGADSTXT: {
                    if ("layout/loading_ads_txt_0".equals(tag)) {
                        // 2 slots; the root at slot 0 is a ShimmerFrameLayout, so a layout with
                        // any other root type fails this cast.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, AdBannerBinding.sViewsWithIds);
                        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        // AdBannerBinding is built from the root alone; the TextView at slot 1 is
                        // cast but not passed.
                        AdBannerBinding binding = new AdBannerBinding(null, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.class_();
                        return binding;
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for loading_ads_txt is invalid. Received: ", tag));
                }
                case  LAYOUT_STICKERITEM: {
                    if ("layout/sticker_item_0".equals(tag)) {
                        // sticker_item is paired with StickerItemBinding.
                        return new StickerItemBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for sticker_item is invalid. Received: ", tag));
                }
                case  LAYOUT_STICKERRECYCLERVIEWLAYOUT: {
                    if ("layout/sticker_recycler_view_layout_0".equals(tag)) {
                        // sticker_recycler_view_layout is paired with StickerListBinding.
                        return new StickerListBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for sticker_recycler_view_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_TEMPTEXT: {
                    if ("layout/temp_text_0".equals(tag)) {
                        // temp_text is the last code, 47, and is paired with LinearContentBinding.
                        return new LinearContentBinding(view);
                    }
                    throw new IllegalArgumentException(zldwvpjfgffckvd.class_("The tag for temp_text is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId has no row in the table, since every code from 1 to 47 has a
        // case above that either returns a binding or throws.
        return null;
    }

}
