package com.dorvimex.freebee;

// Public static final int constants for the styleable attributes of several view libraries.
public final class StyleableAttributes {

    /**
     * Every constant here is a static final int with a constant initializer, so Java inlines its
     * value into each class that reads it when that class is compiled. Changing a value here has
     * no effect on already compiled callers until they are recompiled too. Names follow the
     * R.styleable pattern <styleable>_<attribute>, and an android_ infix marks an attribute from
     * the platform's android namespace.
     */
    public static final int Fragment_android_name = 0;

    /**
     * All constants in this class are 0, so any two of them are equal. Two of them cannot both be
     * case labels in one switch statement, because Java rejects duplicate case labels at compile
     * time. Comparing them by value cannot tell them apart either.
     */
    public static final int Fragment_android_tag = 0;

    /**
     * The whole list is sorted by ASCII order of the full name: uppercase before lowercase, and
     * '_' after uppercase letters. That is why GLAudioVisualizationView ('L' is 76) comes before
     * GenericDraweeHierarchy ('e' is 101). Keep this order when adding names, or a search by eye
     * will miss entries. This group has 9 attributes.
     */
    public static final int GLAudioVisualizationView_av_backgroundColor = 0;

    public static final int GLAudioVisualizationView_av_bubblesPerLayer = 0;

    public static final int GLAudioVisualizationView_av_bubblesRandomizeSizes = 0;

    public static final int GLAudioVisualizationView_av_bubblesSize = 0;

    public static final int GLAudioVisualizationView_av_layersCount = 0;

    public static final int GLAudioVisualizationView_av_wavesColors = 0;

    public static final int GLAudioVisualizationView_av_wavesCount = 0;

    public static final int GLAudioVisualizationView_av_wavesFooterHeight = 0;

    public static final int GLAudioVisualizationView_av_wavesHeight = 0;

    /**
     * GenericDraweeHierarchy has 29 attributes. The rounding entries name each corner twice, as
     * Left/Right and as Start/End, so a new corner attribute needs both forms to match the rest.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0;

    public static final int GenericDraweeHierarchy_backgroundImage = 0;

    public static final int GenericDraweeHierarchy_fadeDuration = 0;

    public static final int GenericDraweeHierarchy_failureImage = 0;

    public static final int GenericDraweeHierarchy_failureImageScaleType = 0;

    public static final int GenericDraweeHierarchy_overlayImage = 0;

    public static final int GenericDraweeHierarchy_placeholderImage = 0;

    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0;

    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0;

    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0;

    public static final int GenericDraweeHierarchy_progressBarImage = 0;

    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0;

    public static final int GenericDraweeHierarchy_retryImage = 0;

    public static final int GenericDraweeHierarchy_retryImageScaleType = 0;

    public static final int GenericDraweeHierarchy_roundAsCircle = 0;

    public static final int GenericDraweeHierarchy_roundBottomEnd = 0;

    public static final int GenericDraweeHierarchy_roundBottomLeft = 0;

    public static final int GenericDraweeHierarchy_roundBottomRight = 0;

    public static final int GenericDraweeHierarchy_roundBottomStart = 0;

    public static final int GenericDraweeHierarchy_roundTopEnd = 0;

    public static final int GenericDraweeHierarchy_roundTopLeft = 0;

    public static final int GenericDraweeHierarchy_roundTopRight = 0;

    public static final int GenericDraweeHierarchy_roundTopStart = 0;

    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0;

    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0;

    public static final int GenericDraweeHierarchy_roundingBorderColor = 0;

    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0;

    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0;

    public static final int GenericDraweeHierarchy_viewAspectRatio = 0;

    /**
     * GifView has 2 attributes, both with the gph prefix that GiphyGridView also uses.
     */
    public static final int GifView_gphDynamicHeight = 0;

    public static final int GifView_gphKeepGifRatio = 0;

    /**
     * GiphyGridView has 5 attributes.
     */
    public static final int GiphyGridView_gphCellPadding = 0;

    public static final int GiphyGridView_gphDirection = 0;

    public static final int GiphyGridView_gphShowCheckeredBackground = 0;

    public static final int GiphyGridView_gphSpanCount = 0;

    public static final int GiphyGridView_gphUseInExtensions = 0;

    /**
     * GradientColorItem comes before GradientColor because 'I' (73) sorts before '_' (95) in
     * ASCII. Both use only android-namespace attributes.
     */
    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 0;

    /**
     * GradientColor has 12 android-namespace attributes.
     */
    public static final int GradientColor_android_centerColor = 0;

    public static final int GradientColor_android_centerX = 0;

    public static final int GradientColor_android_centerY = 0;

    public static final int GradientColor_android_endColor = 0;

    public static final int GradientColor_android_endX = 0;

    public static final int GradientColor_android_endY = 0;

    public static final int GradientColor_android_gradientRadius = 0;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 0;

    public static final int GradientColor_android_startY = 0;

    public static final int GradientColor_android_tileMode = 0;

    public static final int GradientColor_android_type = 0;

    /**
     * IconicsAnimateChanges has a single attribute.
     */
    public static final int IconicsAnimateChanges_iiv_animate_icon_changes = 0;

    /**
     * IconicsCheckableTextView has 80 constants: five sides (all, bottom, end, start, top) times
     * the same 16 suffixes that IconicsImageView uses, with checked_ inserted after the side. A
     * suffix added to one side belongs on all five and in IconicsImageView, or the blocks fall out
     * of step.
     */
    public static final int IconicsCheckableTextView_iiv_all_checked_animations = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_automirror = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_background_color = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_background_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_color = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_corner_radius = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_icon = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_padding = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_shadow_color = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dx = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_shadow_dy = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_shadow_radius = 0;

    public static final int IconicsCheckableTextView_iiv_all_checked_size = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_animations = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_automirror = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_background_color = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_background_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_color = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_corner_radius = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_icon = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_padding = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_color = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dx = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_dy = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_shadow_radius = 0;

    public static final int IconicsCheckableTextView_iiv_bottom_checked_size = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_animations = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_automirror = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_background_color = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_background_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_color = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_corner_radius = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_icon = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_padding = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_shadow_color = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dx = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_shadow_dy = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_shadow_radius = 0;

    public static final int IconicsCheckableTextView_iiv_end_checked_size = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_animations = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_automirror = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_background_color = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_background_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_color = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_corner_radius = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_icon = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_padding = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_shadow_color = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dx = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_shadow_dy = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_shadow_radius = 0;

    public static final int IconicsCheckableTextView_iiv_start_checked_size = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_animations = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_automirror = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_background_color = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_background_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_color = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_contour_color = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_contour_width = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_corner_radius = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_icon = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_padding = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_shadow_color = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dx = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_shadow_dy = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_shadow_radius = 0;

    public static final int IconicsCheckableTextView_iiv_top_checked_size = 0;

    /**
     * IconicsCompoundButton has 32 constants: the 16 IconicsImageView suffixes once with checked_
     * and once with unchecked_. The checked block sorts first because 'c' comes before 'u'.
     */
    public static final int IconicsCompoundButton_iiv_checked_animations = 0;

    public static final int IconicsCompoundButton_iiv_checked_automirror = 0;

    public static final int IconicsCompoundButton_iiv_checked_background_color = 0;

    public static final int IconicsCompoundButton_iiv_checked_background_contour_color = 0;

    public static final int IconicsCompoundButton_iiv_checked_background_contour_width = 0;

    public static final int IconicsCompoundButton_iiv_checked_color = 0;

    public static final int IconicsCompoundButton_iiv_checked_contour_color = 0;

    public static final int IconicsCompoundButton_iiv_checked_contour_width = 0;

    public static final int IconicsCompoundButton_iiv_checked_corner_radius = 0;

    public static final int IconicsCompoundButton_iiv_checked_icon = 0;

    public static final int IconicsCompoundButton_iiv_checked_padding = 0;

    public static final int IconicsCompoundButton_iiv_checked_shadow_color = 0;

    public static final int IconicsCompoundButton_iiv_checked_shadow_dx = 0;

    public static final int IconicsCompoundButton_iiv_checked_shadow_dy = 0;

    public static final int IconicsCompoundButton_iiv_checked_shadow_radius = 0;

    public static final int IconicsCompoundButton_iiv_checked_size = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_animations = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_automirror = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_background_color = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_background_contour_color = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_background_contour_width = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_color = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_contour_color = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_contour_width = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_corner_radius = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_icon = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_padding = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_shadow_color = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_shadow_dx = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_shadow_dy = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_shadow_radius = 0;

    public static final int IconicsCompoundButton_iiv_unchecked_size = 0;

    /**
     * IconicsImageView holds the base set of 16 suffixes that the checkable, compound and text
     * view groups repeat per side or state.
     */
    public static final int IconicsImageView_iiv_animations = 0;

    public static final int IconicsImageView_iiv_automirror = 0;

    public static final int IconicsImageView_iiv_background_color = 0;

    public static final int IconicsImageView_iiv_background_contour_color = 0;

    public static final int IconicsImageView_iiv_background_contour_width = 0;

    public static final int IconicsImageView_iiv_color = 0;

    public static final int IconicsImageView_iiv_contour_color = 0;

    public static final int IconicsImageView_iiv_contour_width = 0;

    public static final int IconicsImageView_iiv_corner_radius = 0;

    public static final int IconicsImageView_iiv_icon = 0;

    public static final int IconicsImageView_iiv_padding = 0;

    public static final int IconicsImageView_iiv_shadow_color = 0;

    public static final int IconicsImageView_iiv_shadow_dx = 0;

    public static final int IconicsImageView_iiv_shadow_dy = 0;

    public static final int IconicsImageView_iiv_shadow_radius = 0;

    public static final int IconicsImageView_iiv_size = 0;

    /**
     * IconicsTextView has 80 constants, the same five sides and 16 suffixes as
     * IconicsCheckableTextView but without the checked_ part. The two groups should stay matched
     * entry for entry.
     */
    public static final int IconicsTextView_iiv_all_animations = 0;

    public static final int IconicsTextView_iiv_all_automirror = 0;

    public static final int IconicsTextView_iiv_all_background_color = 0;

    public static final int IconicsTextView_iiv_all_background_contour_color = 0;

    public static final int IconicsTextView_iiv_all_background_contour_width = 0;

    public static final int IconicsTextView_iiv_all_color = 0;

    public static final int IconicsTextView_iiv_all_contour_color = 0;

    public static final int IconicsTextView_iiv_all_contour_width = 0;

    public static final int IconicsTextView_iiv_all_corner_radius = 0;

    public static final int IconicsTextView_iiv_all_icon = 0;

    public static final int IconicsTextView_iiv_all_padding = 0;

    public static final int IconicsTextView_iiv_all_shadow_color = 0;

    public static final int IconicsTextView_iiv_all_shadow_dx = 0;

    public static final int IconicsTextView_iiv_all_shadow_dy = 0;

    public static final int IconicsTextView_iiv_all_shadow_radius = 0;

    public static final int IconicsTextView_iiv_all_size = 0;

    public static final int IconicsTextView_iiv_bottom_animations = 0;

    public static final int IconicsTextView_iiv_bottom_automirror = 0;

    public static final int IconicsTextView_iiv_bottom_background_color = 0;

    public static final int IconicsTextView_iiv_bottom_background_contour_color = 0;

    public static final int IconicsTextView_iiv_bottom_background_contour_width = 0;

    public static final int IconicsTextView_iiv_bottom_color = 0;

    public static final int IconicsTextView_iiv_bottom_contour_color = 0;

    public static final int IconicsTextView_iiv_bottom_contour_width = 0;

    public static final int IconicsTextView_iiv_bottom_corner_radius = 0;

    public static final int IconicsTextView_iiv_bottom_icon = 0;

    public static final int IconicsTextView_iiv_bottom_padding = 0;

    public static final int IconicsTextView_iiv_bottom_shadow_color = 0;

    public static final int IconicsTextView_iiv_bottom_shadow_dx = 0;

    public static final int IconicsTextView_iiv_bottom_shadow_dy = 0;

    public static final int IconicsTextView_iiv_bottom_shadow_radius = 0;

    public static final int IconicsTextView_iiv_bottom_size = 0;

    public static final int IconicsTextView_iiv_end_animations = 0;

    public static final int IconicsTextView_iiv_end_automirror = 0;

    public static final int IconicsTextView_iiv_end_background_color = 0;

    public static final int IconicsTextView_iiv_end_background_contour_color = 0;

    public static final int IconicsTextView_iiv_end_background_contour_width = 0;

    public static final int IconicsTextView_iiv_end_color = 0;

    public static final int IconicsTextView_iiv_end_contour_color = 0;

    public static final int IconicsTextView_iiv_end_contour_width = 0;

    public static final int IconicsTextView_iiv_end_corner_radius = 0;

    public static final int IconicsTextView_iiv_end_icon = 0;

    public static final int IconicsTextView_iiv_end_padding = 0;

    public static final int IconicsTextView_iiv_end_shadow_color = 0;

    public static final int IconicsTextView_iiv_end_shadow_dx = 0;

    public static final int IconicsTextView_iiv_end_shadow_dy = 0;

    public static final int IconicsTextView_iiv_end_shadow_radius = 0;

    public static final int IconicsTextView_iiv_end_size = 0;

    public static final int IconicsTextView_iiv_start_animations = 0;

    public static final int IconicsTextView_iiv_start_automirror = 0;

    public static final int IconicsTextView_iiv_start_background_color = 0;

    public static final int IconicsTextView_iiv_start_background_contour_color = 0;

    public static final int IconicsTextView_iiv_start_background_contour_width = 0;

    public static final int IconicsTextView_iiv_start_color = 0;

    public static final int IconicsTextView_iiv_start_contour_color = 0;

    public static final int IconicsTextView_iiv_start_contour_width = 0;

    public static final int IconicsTextView_iiv_start_corner_radius = 0;

    public static final int IconicsTextView_iiv_start_icon = 0;

    public static final int IconicsTextView_iiv_start_padding = 0;

    public static final int IconicsTextView_iiv_start_shadow_color = 0;

    public static final int IconicsTextView_iiv_start_shadow_dx = 0;

    public static final int IconicsTextView_iiv_start_shadow_dy = 0;

    public static final int IconicsTextView_iiv_start_shadow_radius = 0;

    public static final int IconicsTextView_iiv_start_size = 0;

    public static final int IconicsTextView_iiv_top_animations = 0;

    public static final int IconicsTextView_iiv_top_automirror = 0;

    public static final int IconicsTextView_iiv_top_background_color = 0;

    public static final int IconicsTextView_iiv_top_background_contour_color = 0;

    public static final int IconicsTextView_iiv_top_background_contour_width = 0;

    public static final int IconicsTextView_iiv_top_color = 0;

    public static final int IconicsTextView_iiv_top_contour_color = 0;

    public static final int IconicsTextView_iiv_top_contour_width = 0;

    public static final int IconicsTextView_iiv_top_corner_radius = 0;

    public static final int IconicsTextView_iiv_top_icon = 0;

    public static final int IconicsTextView_iiv_top_padding = 0;

    public static final int IconicsTextView_iiv_top_shadow_color = 0;

    public static final int IconicsTextView_iiv_top_shadow_dx = 0;

    public static final int IconicsTextView_iiv_top_shadow_dy = 0;

    public static final int IconicsTextView_iiv_top_shadow_radius = 0;

    public static final int IconicsTextView_iiv_top_size = 0;

    /**
     * Iconics_ sorts after every Iconics<Name> group because '_' (95) is above every uppercase
     * letter. It has the 16 base suffixes under ico_ plus offset_x and offset_y, which makes 18.
     * The offsets sit between icon and padding in ASCII order.
     */
    public static final int Iconics_ico_animations = 0;

    public static final int Iconics_ico_automirror = 0;

    public static final int Iconics_ico_background_color = 0;

    public static final int Iconics_ico_background_contour_color = 0;

    public static final int Iconics_ico_background_contour_width = 0;

    public static final int Iconics_ico_color = 0;

    public static final int Iconics_ico_contour_color = 0;

    public static final int Iconics_ico_contour_width = 0;

    public static final int Iconics_ico_corner_radius = 0;

    public static final int Iconics_ico_icon = 0;

    public static final int Iconics_ico_offset_x = 0;

    public static final int Iconics_ico_offset_y = 0;

    public static final int Iconics_ico_padding = 0;

    public static final int Iconics_ico_shadow_color = 0;

    public static final int Iconics_ico_shadow_dx = 0;

    public static final int Iconics_ico_shadow_dy = 0;

    public static final int Iconics_ico_shadow_radius = 0;

    public static final int Iconics_ico_size = 0;

    /**
     * ImageFilterView has 9 attributes. round and roundPercent are separate entries.
     */
    public static final int ImageFilterView_altSrc = 0;

    public static final int ImageFilterView_brightness = 0;

    public static final int ImageFilterView_contrast = 0;

    public static final int ImageFilterView_crossfade = 0;

    public static final int ImageFilterView_overlay = 0;

    public static final int ImageFilterView_round = 0;

    public static final int ImageFilterView_roundPercent = 0;

    public static final int ImageFilterView_saturation = 0;

    public static final int ImageFilterView_warmth = 0;

    /**
     * Insets lists padding for bottom, left and right only. There is no top entry.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 0;

    public static final int Insets_paddingLeftSystemWindowInsets = 0;

    public static final int Insets_paddingRightSystemWindowInsets = 0;

    /**
     * KeyAttribute lists only android-namespace attributes here.
     */
    public static final int KeyAttribute_android_alpha = 0;

    public static final int KeyAttribute_android_elevation = 0;
}
