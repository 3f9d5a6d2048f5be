package com.dorvimex.freebee;

/*
 * Integer index constants for styleable attributes, both single indices and index arrays.
 */
public final class StyleableAttributes {

    /**
     * The final keyword fixes only these array references. The elements stay writable, and a write
     * to one changes it for every reader of the shared array.
     */
    public static final int[] AccountHeaderView;
    public static final int[] ActionBar;
    public static final int[] ActionBarLayout;
    public static final int[] ActionMenuItemView;
    public static final int[] ActionMenuView;
    public static final int[] ActionMode;
    public static final int[] ActivityChooserView;
    public static final int[] ActivityNavigator;
    public static final int[] AdsAttrs;
    public static final int[] AlertDialog;
    public static final int[] AnimatedStateListDrawableCompat;
    public static final int[] AnimatedStateListDrawableItem;
    public static final int[] AnimatedStateListDrawableTransition;
    public static final int[] AppBarLayout;
    public static final int[] AppBarLayoutStates;
    public static final int[] AppBarLayout_Layout;
    public static final int[] AppCompatImageView;
    public static final int[] AppCompatSeekBar;
    public static final int[] AppCompatTextHelper;
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    public static final int[] AspectRatioFrameLayout;
    public static final int[] Badge;
    public static final int[] BarcodeScannerView;
    public static final int[] BezelImageView;
    public static final int[] BlurLayout;
    public static final int[] BottomAppBar;
    public static final int[] BottomNavigationView;
    public static final int[] BottomSheetBehavior_Layout;
    public static final int[] ButtonBarLayout;
    public static final int[] CameraView;
    public static final int[] CameraView_Layout;
    public static final int[] CardView;
    public static final int[] CarouselView;
    public static final int[] Chip;
    public static final int[] ChipGroup;
    public static final int[] CircleImageView;
    public static final int[] CirclePageIndicator;
    public static final int[] CollapsingToolbarLayout;
    public static final int[] CollapsingToolbarLayout_Layout;
    public static final int[] ColorStateListItem;
    public static final int[] CompoundButton;
    public static final int[] Constraint;
    public static final int[] ConstraintLayout_Layout;
    public static final int[] ConstraintLayout_placeholder;
    public static final int[] ConstraintSet;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;
    public static final int[] CropImageView;
    public static final int[] CustomAttribute;
    public static final int[] CustomProfileView;
    public static final int[] DefaultTimeBar;
    public static final int[] DialogsList;
    public static final int[] DiscreteScrollView;
    public static final int[] DrawerArrowToggle;
    public static final int[] DrawerLayout;
    public static final int[] ExtendedFloatingActionButton;
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout;
    public static final int[] FastScrollerThumbView;
    public static final int[] FastScrollerView;
    public static final int[] FlagImageView;
    public static final int[] FlexboxLayout;
    public static final int[] FlexboxLayout_Layout;
    public static final int[] FloatingActionButton;
    public static final int[] FloatingActionButton_Behavior_Layout;
    public static final int[] FlowLayout;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] ForegroundLinearLayout;
    public static final int[] Fragment;
    public static final int[] FragmentContainerView;
    public static final int[] GLAudioVisualizationView;
    public static final int[] GenericDraweeHierarchy;
    public static final int[] GifView;
    public static final int[] GiphyGridView;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    public static final int[] Iconics;
    public static final int[] IconicsAnimateChanges;
    public static final int[] IconicsCheckableTextView;
    public static final int[] IconicsCompoundButton;
    public static final int[] IconicsImageView;
    public static final int[] IconicsTextView;
    public static final int[] ImageFilterView;
    public static final int[] Insets;
    public static final int[] KeyAttribute;
    public static final int[] KeyCycle;
    public static final int[] KeyFrame;
    public static final int[] KeyFramesAcceleration;
    public static final int[] KeyFramesVelocity;
    public static final int[] KeyPosition;
    public static final int[] KeyTimeCycle;
    public static final int[] KeyTrigger;
    public static final int[] Layout;
    public static final int[] LinearLayoutCompat;
    public static final int[] LinearLayoutCompat_Layout;
    public static final int[] ListPopupWindow;
    public static final int[] LoadingImageView;
    public static final int[] LottieAnimationView;
    public static final int[] MDRootLayout;
    public static final int[] MapAttrs;
    public static final int[] MaskEditText;
    public static final int[] MaterialAlertDialog;
    public static final int[] MaterialAlertDialogTheme;
    public static final int[] MaterialAutoCompleteTextView;
    public static final int[] MaterialButton;
    public static final int[] MaterialButtonToggleGroup;
    public static final int[] MaterialCalendar;
    public static final int[] MaterialCalendarItem;
    public static final int[] MaterialCardView;
    public static final int[] MaterialCheckBox;
    public static final int[] MaterialDrawerSliderView;
    public static final int[] MaterialDrawerTheme;
    public static final int[] MaterialProgressBar;
    public static final int[] MaterialRadioButton;
    public static final int[] MaterialSearchView;
    public static final int[] MaterialShape;
    public static final int[] MaterialSpinner;
    public static final int[] MaterialTextAppearance;
    public static final int[] MaterialTextView;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    public static final int[] MessageInput;
    public static final int[] MessagesList;
    public static final int[] MockView;
    public static final int[] Motion;
    public static final int[] MotionHelper;
    public static final int[] MotionLayout;
    public static final int[] MotionScene;
    public static final int[] MotionTelltales;
    public static final int[] NavAction;
    public static final int[] NavArgument;
    public static final int[] NavDeepLink;
    public static final int[] NavGraphNavigator;
    public static final int[] NavHost;
    public static final int[] NavInclude;
    public static final int[] NavigationView;
    public static final int[] Navigator;
    public static final int[] OnClick;
    public static final int[] OnSwipe;
    public static final int[] PinView;
    public static final int[] PinViewTheme;
    public static final int[] PlayerControlView;
    public static final int[] PlayerView;
    public static final int[] PopupWindow;
    public static final int[] PopupWindowBackgroundState;
    public static final int[] Preference;
    public static final int[] PropertySet;
    public static final int[] RangeSlider;
    public static final int[] RecycleListView;
    public static final int[] RecyclerView;
    public static final int[] ScrimInsetsFrameLayout;
    public static final int[] ScrollingViewBehavior_Layout;
    public static final int[] SearchView;
    public static final int[] ShaderImageView;
    public static final int[] ShapeAppearance;
    public static final int[] ShapeableImageView;
    public static final int[] SignInButton;
    public static final int[] SimpleDraweeView;
    public static final int[] Slider;

    /**
     * These int constants are compile-time constants, so Java copies their values into every class
     * that uses them. After a value changes, callers must be recompiled, or they keep indexing
     * with the old number.
     */
    public static final int Slider_tickColor = 0;

    public static final int Slider_tickColorActive = 0;

    public static final int Slider_tickColorInactive = 0;

    public static final int Slider_trackColor = 0;

    public static final int Slider_trackColorActive = 0;

    public static final int Slider_trackColorInactive = 0;

    public static final int Slider_trackHeight = 0;

    public static final int[] SmoothCheckBox;

    public static final int SmoothCheckBox_color_checked = 0;

    public static final int SmoothCheckBox_color_tick = 0;

    public static final int SmoothCheckBox_color_unchecked = 0;

    public static final int SmoothCheckBox_color_unchecked_stroke = 0;

    public static final int SmoothCheckBox_duration = 0;

    public static final int SmoothCheckBox_stroke_width = 0;

    /**
     * The Snackbar and SnackbarLayout prefixes overlap, but each constant belongs to exactly one
     * array. Snackbar_snackbarStyle indexes Snackbar, while SnackbarLayout_elevation indexes
     * SnackbarLayout.
     */
    public static final int[] Snackbar;

    public static final int[] SnackbarLayout;

    /**
     * Constants with the SnackbarLayout prefix are positions in the SnackbarLayout array, not in
     * Snackbar.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 0;

    public static final int SnackbarLayout_android_maxWidth = 0;

    public static final int SnackbarLayout_animationMode = 0;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0;

    public static final int SnackbarLayout_backgroundTint = 0;

    public static final int SnackbarLayout_backgroundTintMode = 0;

    public static final int SnackbarLayout_elevation = 0;

    public static final int SnackbarLayout_maxActionInlineWidth = 0;

    /**
     * These three are positions in the Snackbar array. They are declared after the SnackbarLayout
     * group, so match each one by its prefix, not by where it sits in the file.
     */
    public static final int Snackbar_snackbarButtonStyle = 0;

    public static final int Snackbar_snackbarStyle = 0;

    public static final int Snackbar_snackbarTextViewStyle = 0;

    public static final int[] Spinner;

    public static final int Spinner_android_dropDownWidth = 0;

    public static final int Spinner_android_entries = 0;

    public static final int Spinner_android_popupBackground = 0;

    public static final int Spinner_android_prompt = 0;

    public static final int Spinner_popupTheme = 0;

    public static final int[] State;

    public static final int[] StateListDrawable;

    public static final int[] StateListDrawableItem;

    public static final int[] StateSet;

    /**
     * This constant indexes StateListDrawableItem, even though it follows the StateSet array
     * declaration. The four array declarations above are listed before all of their constants.
     */
    public static final int StateListDrawableItem_android_drawable = 0;

    /**
     * These constants index StateListDrawable, not StateListDrawableItem. Using one with the wrong
     * array reads a different attribute.
     */
    public static final int StateListDrawable_android_constantSize = 0;

    public static final int StateListDrawable_android_dither = 0;

    public static final int StateListDrawable_android_enterFadeDuration = 0;

    public static final int StateListDrawable_android_exitFadeDuration = 0;

    public static final int StateListDrawable_android_variablePadding = 0;

    public static final int StateListDrawable_android_visible = 0;

    /**
     * This is a position in the StateSet array.
     */
    public static final int StateSet_defaultState = 0;

    /**
     * These are positions in the State array, not in StateSet or the StateListDrawable arrays.
     */
    public static final int State_android_id = 0;

    public static final int State_constraints = 0;

    public static final int[] SwipeRefreshLayout;
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;

    public static final int[] SwipeRevealLayout;
    public static final int SwipeRevealLayout_dragEdge = 0;

    public static final int SwipeRevealLayout_flingVelocity = 0;

    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 0;

    public static final int SwipeRevealLayout_mode = 0;

    public static final int[] SwitchCompat;

    public static final int SwitchCompat_android_textOff = 0;

    public static final int SwitchCompat_android_textOn = 0;

    public static final int SwitchCompat_android_thumb = 0;

    public static final int SwitchCompat_showText = 0;

    public static final int SwitchCompat_splitTrack = 0;

    public static final int SwitchCompat_switchMinWidth = 0;

    public static final int SwitchCompat_switchPadding = 0;

    public static final int SwitchCompat_switchTextAppearance = 0;

    public static final int SwitchCompat_thumbTextPadding = 0;

    public static final int SwitchCompat_thumbTint = 0;

    public static final int SwitchCompat_thumbTintMode = 0;

    public static final int SwitchCompat_track = 0;

    public static final int SwitchCompat_trackTint = 0;

    public static final int SwitchCompat_trackTintMode = 0;

    public static final int[] SwitchMaterial;
    public static final int SwitchMaterial_useMaterialThemeColors = 0;

    public static final int[] TabItem;
    public static final int TabItem_android_icon = 0;

    public static final int TabItem_android_layout = 0;

    public static final int TabItem_android_text = 0;

    public static final int[] TabLayout;
    public static final int TabLayout_tabBackground = 0;

    public static final int TabLayout_tabContentStart = 0;

    public static final int TabLayout_tabGravity = 0;

    public static final int TabLayout_tabIconTint = 0;

    public static final int TabLayout_tabIconTintMode = 0;

    public static final int TabLayout_tabIndicator = 0;

    public static final int TabLayout_tabIndicatorAnimationDuration = 0;

    public static final int TabLayout_tabIndicatorColor = 0;

    public static final int TabLayout_tabIndicatorFullWidth = 0;

    public static final int TabLayout_tabIndicatorGravity = 0;

    public static final int TabLayout_tabIndicatorHeight = 0;

    public static final int TabLayout_tabInlineLabel = 0;

    public static final int TabLayout_tabMaxWidth = 0;

    public static final int TabLayout_tabMinWidth = 0;

    public static final int TabLayout_tabMode = 0;

    public static final int TabLayout_tabPadding = 0;

    public static final int TabLayout_tabPaddingBottom = 0;

    public static final int TabLayout_tabPaddingEnd = 0;

    public static final int TabLayout_tabPaddingStart = 0;

    public static final int TabLayout_tabPaddingTop = 0;

    public static final int TabLayout_tabRippleColor = 0;

    public static final int TabLayout_tabSelectedTextColor = 0;

    public static final int TabLayout_tabTextAppearance = 0;

    public static final int TabLayout_tabTextColor = 0;

    public static final int TabLayout_tabUnboundedRipple = 0;

    public static final int[] TextAppearance;
    public static final int TextAppearance_android_fontFamily = 0;

    public static final int TextAppearance_android_shadowColor = 0;

    public static final int TextAppearance_android_shadowDx = 0;

    public static final int TextAppearance_android_shadowDy = 0;

    public static final int TextAppearance_android_shadowRadius = 0;

    public static final int TextAppearance_android_textColor = 0;

    public static final int TextAppearance_android_textColorHint = 0;

    public static final int TextAppearance_android_textColorLink = 0;

    public static final int TextAppearance_android_textFontWeight = 0;

    public static final int TextAppearance_android_textSize = 0;

    public static final int TextAppearance_android_textStyle = 0;

    public static final int TextAppearance_android_typeface = 0;

    public static final int TextAppearance_fontFamily = 0;

    public static final int TextAppearance_fontVariationSettings = 0;

    public static final int TextAppearance_textAllCaps = 0;

    public static final int TextAppearance_textLocale = 0;

    public static final int[] TextInputEditText;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0;

    public static final int[] TextInputLayout;
    public static final int TextInputLayout_android_enabled = 0;

    public static final int TextInputLayout_android_hint = 0;

    public static final int TextInputLayout_android_textColorHint = 0;

    public static final int TextInputLayout_boxBackgroundColor = 0;

    public static final int TextInputLayout_boxBackgroundMode = 0;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 0;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 0;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 0;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 0;

    public static final int TextInputLayout_boxStrokeColor = 0;

    public static final int TextInputLayout_boxStrokeErrorColor = 0;

    public static final int TextInputLayout_boxStrokeWidth = 0;

    public static final int TextInputLayout_boxStrokeWidthFocused = 0;

    public static final int TextInputLayout_counterEnabled = 0;

    public static final int TextInputLayout_counterMaxLength = 0;

    public static final int TextInputLayout_counterOverflowTextAppearance = 0;

    public static final int TextInputLayout_counterOverflowTextColor = 0;

    public static final int TextInputLayout_counterTextAppearance = 0;

    public static final int TextInputLayout_counterTextColor = 0;

    public static final int TextInputLayout_endIconCheckable = 0;

    public static final int TextInputLayout_endIconContentDescription = 0;

    public static final int TextInputLayout_endIconDrawable = 0;

    public static final int TextInputLayout_endIconMode = 0;

    public static final int TextInputLayout_endIconTint = 0;

    public static final int TextInputLayout_endIconTintMode = 0;

    public static final int TextInputLayout_errorContentDescription = 0;

    public static final int TextInputLayout_errorEnabled = 0;

    public static final int TextInputLayout_errorIconDrawable = 0;

    public static final int TextInputLayout_errorIconTint = 0;

    public static final int TextInputLayout_errorIconTintMode = 0;

    public static final int TextInputLayout_errorTextAppearance = 0;

    public static final int TextInputLayout_errorTextColor = 0;

    public static final int TextInputLayout_helperText = 0;

    public static final int TextInputLayout_helperTextEnabled = 0;

    public static final int TextInputLayout_helperTextTextAppearance = 0;

    public static final int TextInputLayout_helperTextTextColor = 0;

    public static final int TextInputLayout_hintAnimationEnabled = 0;

    public static final int TextInputLayout_hintEnabled = 0;

    public static final int TextInputLayout_hintTextAppearance = 0;

    public static final int TextInputLayout_hintTextColor = 0;

    public static final int TextInputLayout_passwordToggleContentDescription = 0;

    public static final int TextInputLayout_passwordToggleDrawable = 0;

    public static final int TextInputLayout_passwordToggleEnabled = 0;

    public static final int TextInputLayout_passwordToggleTint = 0;

    public static final int TextInputLayout_passwordToggleTintMode = 0;

    public static final int TextInputLayout_placeholderText = 0;

    public static final int TextInputLayout_placeholderTextAppearance = 0;

    public static final int TextInputLayout_placeholderTextColor = 0;

    public static final int TextInputLayout_prefixText = 0;

    public static final int TextInputLayout_prefixTextAppearance = 0;

    public static final int TextInputLayout_prefixTextColor = 0;

    public static final int TextInputLayout_shapeAppearance = 0;

    public static final int TextInputLayout_shapeAppearanceOverlay = 0;

    public static final int TextInputLayout_startIconCheckable = 0;

    public static final int TextInputLayout_startIconContentDescription = 0;

    public static final int TextInputLayout_startIconDrawable = 0;

    public static final int TextInputLayout_startIconTint = 0;

    public static final int TextInputLayout_startIconTintMode = 0;

    public static final int TextInputLayout_suffixText = 0;

    public static final int TextInputLayout_suffixTextAppearance = 0;

    public static final int TextInputLayout_suffixTextColor = 0;

    public static final int[] ThemeEnforcement;
    public static final int ThemeEnforcement_android_textAppearance = 0;

    public static final int ThemeEnforcement_enforceMaterialTheme = 0;

    public static final int ThemeEnforcement_enforceTextAppearance = 0;

    public static final int[] Toolbar;
    public static final int Toolbar_android_gravity = 0;

    public static final int Toolbar_android_minHeight = 0;

    public static final int Toolbar_buttonGravity = 0;

    public static final int Toolbar_collapseContentDescription = 0;

    public static final int Toolbar_collapseIcon = 0;

    public static final int Toolbar_contentInsetEnd = 0;

    public static final int Toolbar_contentInsetEndWithActions = 0;

    public static final int Toolbar_contentInsetLeft = 0;

    public static final int Toolbar_contentInsetRight = 0;

    public static final int Toolbar_contentInsetStart = 0;

    public static final int Toolbar_contentInsetStartWithNavigation = 0;

    public static final int Toolbar_logo = 0;

    public static final int Toolbar_logoDescription = 0;

    public static final int Toolbar_maxButtonHeight = 0;

    public static final int Toolbar_menu = 0;

    public static final int Toolbar_navigationContentDescription = 0;

    public static final int Toolbar_navigationIcon = 0;

    public static final int Toolbar_popupTheme = 0;

    public static final int Toolbar_subtitle = 0;

    public static final int Toolbar_subtitleTextAppearance = 0;

    public static final int Toolbar_subtitleTextColor = 0;

    public static final int Toolbar_title = 0;

    public static final int Toolbar_titleMargin = 0;

    public static final int Toolbar_titleMarginBottom = 0;

    public static final int Toolbar_titleMarginEnd = 0;

    public static final int Toolbar_titleMarginStart = 0;

    public static final int Toolbar_titleMarginTop = 0;

    public static final int Toolbar_titleMargins = 0;

    public static final int Toolbar_titleTextAppearance = 0;

    public static final int Toolbar_titleTextColor = 0;

    public static final int[] Tooltip;
    public static final int Tooltip_android_layout_margin = 0;

    public static final int Tooltip_android_minHeight = 0;

    public static final int Tooltip_android_minWidth = 0;

    public static final int Tooltip_android_padding = 0;

    public static final int Tooltip_android_text = 0;

    public static final int Tooltip_android_textAppearance = 0;

    public static final int Tooltip_backgroundTint = 0;

    public static final int[] Transform;
    public static final int Transform_android_elevation = 0;

    public static final int Transform_android_rotation = 0;

    public static final int Transform_android_rotationX = 0;

    public static final int Transform_android_rotationY = 0;

    public static final int Transform_android_scaleX = 0;

    public static final int Transform_android_scaleY = 0;

    public static final int Transform_android_transformPivotX = 0;

    public static final int Transform_android_transformPivotY = 0;

    public static final int Transform_android_translationX = 0;

    public static final int Transform_android_translationY = 0;

    public static final int Transform_android_translationZ = 0;

    public static final int[] Transition;
    public static final int Transition_android_id = 0;

    public static final int Transition_autoTransition = 0;

    public static final int Transition_constraintSetEnd = 0;

    public static final int Transition_constraintSetStart = 0;

    public static final int Transition_duration = 0;

    public static final int Transition_layoutDuringTransition = 0;

    public static final int Transition_motionInterpolator = 0;

    public static final int Transition_pathMotionArc = 0;

    public static final int Transition_staggered = 0;

    public static final int Transition_transitionDisable = 0;

    public static final int Transition_transitionFlags = 0;

    public static final int[] Variant;
    public static final int Variant_constraints = 0;

    public static final int Variant_region_heightLessThan = 0;

    public static final int Variant_region_heightMoreThan = 0;

    public static final int Variant_region_widthLessThan = 0;

    public static final int Variant_region_widthMoreThan = 0;

    public static final int[] View;
    /**
     * ViewBackgroundHelper is declared right after View, but the constants that follow index
     * ViewBackgroundHelper. The View constants appear further down.
     */
    public static final int[] ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background = 0;

    public static final int ViewBackgroundHelper_backgroundTint = 0;

    public static final int ViewBackgroundHelper_backgroundTintMode = 0;

    public static final int[] ViewPager2;
    public static final int ViewPager2_android_orientation = 0;

    public static final int[] ViewPagerIndicator;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    /**
     * These are positions in the View array declared above ViewBackgroundHelper, even though the
     * ViewPager2 and ViewPagerIndicator groups come in between. View_android_theme and View_theme
     * are separate entries that must both stay valid positions in View.
     */
    public static final int View_android_focusable = 0;

    public static final int View_android_theme = 0;

    public static final int View_paddingEnd = 0;

    public static final int View_paddingStart = 0;

    public static final int View_theme = 0;

    public static final int[] ViewStubCompat;
    /**
     * Constants with the ViewStubCompat prefix index ViewStubCompat only. State_android_id and
     * Transition_android_id index their own arrays and are not interchangeable with this one.
     */
    public static final int ViewStubCompat_android_id = 0;

    public static final int ViewStubCompat_android_inflatedId = 0;

    public static final int ViewStubCompat_android_layout = 0;
}
