/*
 * Holds a flat table of int index constants, each named Group_attribute and each equal to 0, plus
 * one int[] field per group that the static block at the end assigns. There are no methods and no
 * instance state, so callers just read the fields directly. The int fields are constant variables:
 * a caller compiled against them keeps the value 0 it saw, and reading one does not start class
 * initialization. The array fields are set only when the class is initialized. Every array but one
 * is a new empty array; CustomProfileView instead takes the array held by
 * R.styleable.CustomProfileView.
 */
package com.dorvimex.freebee;

/**
 * Index constants for styleable attributes.
 */
public final class StyleableAttributes {
    /**
     * Four AccountHeaderView constants, each 0. The static block sets the AccountHeaderView array
     * to new int[0], so AccountHeaderView.length is 0. An element read such as
     * AccountHeaderView[AccountHeaderView_materialDrawerHeaderLayout] therefore throws
     * ArrayIndexOutOfBoundsException, because index 0 is not below length 0.
     */
    public static final int AccountHeaderView_materialDrawerCompactStyle = 0;
    public static final int AccountHeaderView_materialDrawerHeaderLayout = 0;
    public static final int AccountHeaderView_materialDrawerHeaderSelectionSubtext = 0;
    public static final int AccountHeaderView_materialDrawerHeaderSelectionText = 0;

    /**
     * ActionBar has 29 constants, all 0, so any two of them compare equal; ActionBar_title ==
     * ActionBar_subtitle is a constant expression that evaluates to true. A switch that names two
     * of them as case labels does not compile, because Java rejects duplicate case labels. The
     * value alone cannot tell one ActionBar attribute from another; only the name at the reading
     * site can.
     */
    public static final int ActionBar_background = 0;
    public static final int ActionBar_backgroundSplit = 0;
    public static final int ActionBar_backgroundStacked = 0;
    /**
     * The six contentInset entries here (End, EndWithActions, Left, Right, Start,
     * StartWithNavigation) have the same suffixes as six Toolbar entries further down, and all
     * twelve fields are 0.
     */
    public static final int ActionBar_contentInsetEnd = 0;
    public static final int ActionBar_contentInsetEndWithActions = 0;
    public static final int ActionBar_contentInsetLeft = 0;
    public static final int ActionBar_contentInsetRight = 0;
    public static final int ActionBar_contentInsetStart = 0;
    public static final int ActionBar_contentInsetStartWithNavigation = 0;
    public static final int ActionBar_customNavigationLayout = 0;
    public static final int ActionBar_displayOptions = 0;
    public static final int ActionBar_divider = 0;
    public static final int ActionBar_elevation = 0;
    public static final int ActionBar_height = 0;
    public static final int ActionBar_hideOnContentScroll = 0;
    public static final int ActionBar_homeAsUpIndicator = 0;
    public static final int ActionBar_homeLayout = 0;
    public static final int ActionBar_icon = 0;
    public static final int ActionBar_indeterminateProgressStyle = 0;
    public static final int ActionBar_itemPadding = 0;
    public static final int ActionBar_logo = 0;
    public static final int ActionBar_navigationMode = 0;
    public static final int ActionBar_popupTheme = 0;
    public static final int ActionBar_progressBarPadding = 0;
    public static final int ActionBar_progressBarStyle = 0;
    public static final int ActionBar_subtitle = 0;
    public static final int ActionBar_subtitleTextStyle = 0;
    public static final int ActionBar_title = 0;
    public static final int ActionBar_titleTextStyle = 0;

    /**
     * ActionBarLayout has a single constant, 0, over an empty array. A group with one attribute
     * still has no element behind its index, because the bounds test 0 < 0 is false.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0;

    /**
     * ActionMenuItemView also has one constant, 0. The ActionMenuView array declared later is a
     * different group, and no ActionMenuView_ index constants exist in this class.
     */
    public static final int ActionMenuItemView_android_minWidth = 0;

    /**
     * Six ActionMode constants, all 0. They are static final ints set from a literal, so Java
     * inlines the value into every caller. After a value here changes, each caller must be
     * recompiled to see the new value.
     */
    public static final int ActionMode_background = 0;
    public static final int ActionMode_backgroundSplit = 0;
    public static final int ActionMode_closeItemLayout = 0;
    public static final int ActionMode_height = 0;
    public static final int ActionMode_subtitleTextStyle = 0;
    public static final int ActionMode_titleTextStyle = 0;

    /**
     * Two ActivityChooserView constants, both 0. Reading a constant variable such as
     * ActivityChooserView_initialActivityCount does not initialize this class. Only reading a
     * field that is not a constant, such as the ActivityChooserView array, runs the static block.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
    public static final int ActivityChooserView_initialActivityCount = 0;

    /**
     * Five ActivityNavigator constants, each 0. In a HashMap keyed by them, a put under
     * ActivityNavigator_action followed by a put under ActivityNavigator_data leaves one entry.
     * Its key is 0 and it holds the second value, because both keys box to Integer 0.
     */
    public static final int ActivityNavigator_android_name = 0;
    public static final int ActivityNavigator_action = 0;
    public static final int ActivityNavigator_data = 0;
    public static final int ActivityNavigator_dataPattern = 0;
    public static final int ActivityNavigator_targetPackage = 0;

    /**
     * Three AdsAttrs constants, each 0. A HashSet<Integer> that holds all three has size 1.
     */
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 0;
    public static final int AdsAttrs_adUnitId = 0;

    /**
     * Eight AlertDialog constants, each 0. No value is computed from its position or from a
     * neighbour, so reordering, inserting or deleting lines in this group leaves every other
     * constant unchanged.
     */
    public static final int AlertDialog_android_layout = 0;
    public static final int AlertDialog_buttonIconDimen = 0;
    public static final int AlertDialog_buttonPanelSideLayout = 0;
    public static final int AlertDialog_listItemLayout = 0;
    public static final int AlertDialog_listLayout = 0;
    public static final int AlertDialog_multiChoiceItemLayout = 0;
    public static final int AlertDialog_showTitle = 0;
    public static final int AlertDialog_singleChoiceItemLayout = 0;

    /**
     * AnimatedStateListDrawableCompat, AnimatedStateListDrawableItem and
     * AnimatedStateListDrawableTransition have 6, 2 and 4 constants, all 0. Each group has its own
     * array field, and each is a distinct new int[0]. So AnimatedStateListDrawableItem ==
     * AnimatedStateListDrawableTransition is false, while java.util.Arrays.equals on the two is
     * true, since both have length 0.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 0;
    public static final int AnimatedStateListDrawableCompat_android_dither = 0;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0;
    public static final int AnimatedStateListDrawableCompat_android_visible = 0;

    public static final int AnimatedStateListDrawableItem_android_drawable = 0;
    public static final int AnimatedStateListDrawableItem_android_id = 0;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 0;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 0;
    public static final int AnimatedStateListDrawableTransition_android_toId = 0;

    /**
     * Four AppBarLayoutStates constants, each 0. A bitwise combination such as
     * AppBarLayoutStates_state_lifted | AppBarLayoutStates_state_liftable is 0 | 0 = 0. The values
     * carry no bits, so a mask test such as (flags & AppBarLayoutStates_state_collapsed) != 0 is
     * false for any flags.
     */
    public static final int AppBarLayoutStates_state_collapsed = 0;
    public static final int AppBarLayoutStates_state_collapsible = 0;
    public static final int AppBarLayoutStates_state_liftable = 0;
    public static final int AppBarLayoutStates_state_lifted = 0;

    /**
     * AppBarLayout_Layout (2 constants) and AppBarLayout (8 constants, just below) are separate
     * groups, each with its own empty array. The extra _Layout segment changes only the spelling;
     * the value is still 0.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 0;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0;

    /**
     * Any offset computed from an AppBarLayout index stays outside the empty AppBarLayout array.
     * For example, AppBarLayout_elevation + 1 is 1, and 1 < 0 is false just as 0 < 0 is.
     */
    public static final int AppBarLayout_android_background = 0;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 0;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 0;
    public static final int AppBarLayout_elevation = 0;
    public static final int AppBarLayout_expanded = 0;
    public static final int AppBarLayout_liftOnScroll = 0;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 0;
    public static final int AppBarLayout_statusBarForeground = 0;

    /**
     * Four AppCompatImageView constants, each 0. java.util.Arrays.binarySearch(AppCompatImageView,
     * AppCompatImageView_tint) on the empty array returns -1, that is -(insertion point 0) - 1, so
     * the search finds nothing.
     */
    public static final int AppCompatImageView_android_src = 0;
    public static final int AppCompatImageView_srcCompat = 0;
    public static final int AppCompatImageView_tint = 0;
    public static final int AppCompatImageView_tintMode = 0;

    /**
     * Four AppCompatSeekBar constants, each 0. System.arraycopy(AppCompatSeekBar,
     * AppCompatSeekBar_tickMark, dest, 0, 0) succeeds, because 0 + 0 does not pass length 0. With
     * a count of 1 the same call throws IndexOutOfBoundsException, since 0 + 1 > 0.
     */
    public static final int AppCompatSeekBar_android_thumb = 0;
    public static final int AppCompatSeekBar_tickMark = 0;
    public static final int AppCompatSeekBar_tickMarkTint = 0;
    public static final int AppCompatSeekBar_tickMarkTintMode = 0;

    /**
     * Seven AppCompatTextHelper constants, each 0. The six drawable sides (bottom, end, left,
     * right, start, top) share that value. An array with seven slots indexed by these constants
     * would take all seven writes in slot 0 and keep only the last one.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 0;
    public static final int AppCompatTextHelper_android_drawableEnd = 0;
    public static final int AppCompatTextHelper_android_drawableLeft = 0;
    public static final int AppCompatTextHelper_android_drawableRight = 0;
    public static final int AppCompatTextHelper_android_drawableStart = 0;
    public static final int AppCompatTextHelper_android_drawableTop = 0;
    public static final int AppCompatTextHelper_android_textAppearance = 0;

    /**
     * Twenty-one AppCompatTextView constants, all 0. Some suffixes repeat from other groups, for
     * example _android_textAppearance, which also appears in AppCompatTextHelper. Because every
     * constant is 0, a value cannot show which group or attribute it came from.
     */
    public static final int AppCompatTextView_android_textAppearance = 0;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 0;
    public static final int AppCompatTextView_autoSizeMinTextSize = 0;
    public static final int AppCompatTextView_autoSizePresetSizes = 0;
    public static final int AppCompatTextView_autoSizeStepGranularity = 0;
    public static final int AppCompatTextView_autoSizeTextType = 0;
    public static final int AppCompatTextView_drawableBottomCompat = 0;
    public static final int AppCompatTextView_drawableEndCompat = 0;
    public static final int AppCompatTextView_drawableLeftCompat = 0;
    public static final int AppCompatTextView_drawableRightCompat = 0;
    public static final int AppCompatTextView_drawableStartCompat = 0;
    public static final int AppCompatTextView_drawableTint = 0;
    public static final int AppCompatTextView_drawableTintMode = 0;
    public static final int AppCompatTextView_drawableTopCompat = 0;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 0;
    public static final int AppCompatTextView_fontFamily = 0;
    public static final int AppCompatTextView_fontVariationSettings = 0;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 0;
    public static final int AppCompatTextView_lineHeight = 0;
    public static final int AppCompatTextView_textAllCaps = 0;
    public static final int AppCompatTextView_textLocale = 0;

    /**
     * AppCompatTheme has 125 constants, the largest group in this class, and every one is 0. The
     * sum of all 125 is 0, and collecting them into a sorted set leaves the single element 0.
     */
    public static final int AppCompatTheme_actionBarDivider = 0;
    public static final int AppCompatTheme_actionBarItemBackground = 0;
    public static final int AppCompatTheme_actionBarPopupTheme = 0;
    public static final int AppCompatTheme_actionBarSize = 0;
    public static final int AppCompatTheme_actionBarSplitStyle = 0;
    public static final int AppCompatTheme_actionBarStyle = 0;
    public static final int AppCompatTheme_actionBarTabBarStyle = 0;
    public static final int AppCompatTheme_actionBarTabStyle = 0;
    public static final int AppCompatTheme_actionBarTabTextStyle = 0;
    public static final int AppCompatTheme_actionBarTheme = 0;
    public static final int AppCompatTheme_actionBarWidgetTheme = 0;
    public static final int AppCompatTheme_actionButtonStyle = 0;
    public static final int AppCompatTheme_actionDropDownStyle = 0;
    public static final int AppCompatTheme_actionMenuTextAppearance = 0;
    public static final int AppCompatTheme_actionMenuTextColor = 0;
    public static final int AppCompatTheme_actionModeBackground = 0;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 0;
    public static final int AppCompatTheme_actionModeCloseDrawable = 0;
    public static final int AppCompatTheme_actionModeCopyDrawable = 0;
    public static final int AppCompatTheme_actionModeCutDrawable = 0;
    public static final int AppCompatTheme_actionModeFindDrawable = 0;
    public static final int AppCompatTheme_actionModePasteDrawable = 0;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 0;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 0;
    public static final int AppCompatTheme_actionModeShareDrawable = 0;
    public static final int AppCompatTheme_actionModeSplitBackground = 0;
    public static final int AppCompatTheme_actionModeStyle = 0;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 0;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 0;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 0;
    public static final int AppCompatTheme_activityChooserViewStyle = 0;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0;
    public static final int AppCompatTheme_alertDialogCenterButtons = 0;
    public static final int AppCompatTheme_alertDialogStyle = 0;
    public static final int AppCompatTheme_alertDialogTheme = 0;
    /**
     * The two AppCompatTheme names that contain _android_ follow the same rule as the rest. The
     * text after the group name is part of the identifier only, and the value is 0.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 0;
    public static final int AppCompatTheme_android_windowIsFloating = 0;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 0;
    public static final int AppCompatTheme_borderlessButtonStyle = 0;
    public static final int AppCompatTheme_buttonBarButtonStyle = 0;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0;
    public static final int AppCompatTheme_buttonBarStyle = 0;
    public static final int AppCompatTheme_buttonStyle = 0;
    public static final int AppCompatTheme_buttonStyleSmall = 0;
    public static final int AppCompatTheme_checkboxStyle = 0;
    public static final int AppCompatTheme_checkedTextViewStyle = 0;
    /**
     * The colour names here, such as AppCompatTheme_colorAccent, colorPrimary and colorError, are
     * indices and not colours. Each is 0, which as an ARGB int would be fully transparent black.
     */
    public static final int AppCompatTheme_colorAccent = 0;
    public static final int AppCompatTheme_colorBackgroundFloating = 0;
    public static final int AppCompatTheme_colorButtonNormal = 0;
    public static final int AppCompatTheme_colorControlActivated = 0;
    public static final int AppCompatTheme_colorControlHighlight = 0;
    public static final int AppCompatTheme_colorControlNormal = 0;
    public static final int AppCompatTheme_colorError = 0;
    public static final int AppCompatTheme_colorPrimary = 0;
    public static final int AppCompatTheme_colorPrimaryDark = 0;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 0;
    public static final int AppCompatTheme_controlBackground = 0;
    public static final int AppCompatTheme_dialogCornerRadius = 0;
    public static final int AppCompatTheme_dialogPreferredPadding = 0;
    public static final int AppCompatTheme_dialogTheme = 0;
    public static final int AppCompatTheme_dividerHorizontal = 0;
    public static final int AppCompatTheme_dividerVertical = 0;
    public static final int AppCompatTheme_dropDownListViewStyle = 0;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0;
    public static final int AppCompatTheme_editTextBackground = 0;
    public static final int AppCompatTheme_editTextColor = 0;
    public static final int AppCompatTheme_editTextStyle = 0;
    public static final int AppCompatTheme_homeAsUpIndicator = 0;
    public static final int AppCompatTheme_imageButtonStyle = 0;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0;
    public static final int AppCompatTheme_listDividerAlertDialog = 0;
    public static final int AppCompatTheme_listMenuViewStyle = 0;
    public static final int AppCompatTheme_listPopupWindowStyle = 0;
    /**
     * AppCompatTheme_listPreferredItemHeight and its Large and Small forms are three fields with
     * one value, 0. Choosing a form by name changes no number that a caller reads.
     */
    public static final int AppCompatTheme_listPreferredItemHeight = 0;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 0;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 0;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 0;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 0;
    public static final int AppCompatTheme_panelBackground = 0;
    public static final int AppCompatTheme_panelMenuListTheme = 0;
    public static final int AppCompatTheme_panelMenuListWidth = 0;
    public static final int AppCompatTheme_popupMenuStyle = 0;
    public static final int AppCompatTheme_popupWindowStyle = 0;
    public static final int AppCompatTheme_radioButtonStyle = 0;
    public static final int AppCompatTheme_ratingBarStyle = 0;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 0;
    public static final int AppCompatTheme_ratingBarStyleSmall = 0;
    public static final int AppCompatTheme_searchViewStyle = 0;
    public static final int AppCompatTheme_seekBarStyle = 0;
    public static final int AppCompatTheme_selectableItemBackground = 0;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 0;
    public static final int AppCompatTheme_spinnerStyle = 0;
    public static final int AppCompatTheme_switchStyle = 0;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0;
    public static final int AppCompatTheme_textAppearanceListItem = 0;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 0;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 0;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 0;
    public static final int AppCompatTheme_textColorSearchUrl = 0;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0;
    public static final int AppCompatTheme_toolbarStyle = 0;
    public static final int AppCompatTheme_tooltipForegroundColor = 0;
    public static final int AppCompatTheme_tooltipFrameBackground = 0;
    /**
     * AppCompatTheme_viewInflaterClass and the window entries after it are plain ints valued 0,
     * even where the name mentions a class, a width or a height. None of them holds a string or a
     * dimension.
     */
    public static final int AppCompatTheme_viewInflaterClass = 0;
    public static final int AppCompatTheme_windowActionBar = 0;
    public static final int AppCompatTheme_windowActionBarOverlay = 0;
    public static final int AppCompatTheme_windowActionModeOverlay = 0;
    public static final int AppCompatTheme_windowFixedHeightMajor = 0;
    public static final int AppCompatTheme_windowFixedHeightMinor = 0;
    public static final int AppCompatTheme_windowFixedWidthMajor = 0;
    public static final int AppCompatTheme_windowFixedWidthMinor = 0;
    public static final int AppCompatTheme_windowMinWidthMajor = 0;
    public static final int AppCompatTheme_windowMinWidthMinor = 0;
    public static final int AppCompatTheme_windowNoTitle = 0;

    /**
     * AspectRatioFrameLayout has one constant, 0. The AspectRatioFrameLayout array is empty, so
     * that one index has no element behind it.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 0;

    /**
     * Seven Badge constants, each 0. They are not in name order (Badge_number comes before
     * Badge_horizontalOffset), but each literal stands alone, so sorting these lines changes no
     * value.
     */
    public static final int Badge_backgroundColor = 0;
    public static final int Badge_badgeGravity = 0;
    public static final int Badge_badgeTextColor = 0;
    public static final int Badge_maxCharacterCount = 0;
    public static final int Badge_number = 0;
    public static final int Badge_horizontalOffset = 0;
    public static final int Badge_verticalOffset = 0;

    /**
     * Twelve BarcodeScannerView constants, all 0. Flag-like and size-like names share that value:
     * BarcodeScannerView_laserEnabled and BarcodeScannerView_borderWidth are both 0. Used as
     * indices into any non-empty array, both address its first element.
     */
    public static final int BarcodeScannerView_borderAlpha = 0;
    public static final int BarcodeScannerView_borderColor = 0;
    public static final int BarcodeScannerView_borderLength = 0;
    public static final int BarcodeScannerView_borderWidth = 0;
    public static final int BarcodeScannerView_cornerRadius = 0;
    public static final int BarcodeScannerView_finderOffset = 0;
    public static final int BarcodeScannerView_laserColor = 0;
    public static final int BarcodeScannerView_laserEnabled = 0;
    public static final int BarcodeScannerView_maskColor = 0;
    public static final int BarcodeScannerView_roundedCorner = 0;
    public static final int BarcodeScannerView_shouldScaleToFill = 0;
    public static final int BarcodeScannerView_squaredFinder = 0;

    /**
     * Three BezelImageView constants, each 0. A range check against the BezelImageView array
     * compares each of them to length 0 and fails.
     */
    public static final int BezelImageView_materialDrawerDrawCircularShadow = 0;
    public static final int BezelImageView_materialDrawerMaskDrawable = 0;
    public static final int BezelImageView_materialDrawerSelectorOnPress = 0;

    /**
     * Five BlurLayout constants, each 0. Reading one through reflection agrees with the source:
     * StyleableAttributes.class.getField of a BlurLayout name, followed by getInt(null), returns
     * 0.
     */
    public static final int BlurLayout_blk_alpha = 0;
    public static final int BlurLayout_blk_blurRadius = 0;
    public static final int BlurLayout_blk_cornerRadius = 0;
    public static final int BlurLayout_blk_downscaleFactor = 0;
    public static final int BlurLayout_blk_fps = 0;

    /**
     * Eleven BottomAppBar constants, all 0. The three padding...SystemWindowInsets names also
     * appear under Insets. The two sets are distinct fields with equal values, so swapping one for
     * the other in a caller changes nothing the caller reads.
     */
    public static final int BottomAppBar_backgroundTint = 0;
    public static final int BottomAppBar_elevation = 0;
    public static final int BottomAppBar_fabAlignmentMode = 0;
    public static final int BottomAppBar_fabAnimationMode = 0;
    public static final int BottomAppBar_fabCradleMargin = 0;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0;
    public static final int BottomAppBar_fabCradleVerticalOffset = 0;
    public static final int BottomAppBar_hideOnScroll = 0;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 0;

    /**
     * Twelve BottomNavigationView constants, each 0. As constant expressions they can be used
     * where Java accepts only constants, such as case labels and annotation values. The
     * BottomNavigationView array cannot be used there, because it is assigned at run time.
     */
    public static final int BottomNavigationView_backgroundTint = 0;
    public static final int BottomNavigationView_elevation = 0;
    public static final int BottomNavigationView_itemBackground = 0;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0;
    public static final int BottomNavigationView_itemIconSize = 0;
    public static final int BottomNavigationView_itemIconTint = 0;
    public static final int BottomNavigationView_itemRippleColor = 0;
    public static final int BottomNavigationView_itemTextAppearanceActive = 0;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 0;
    public static final int BottomNavigationView_itemTextColor = 0;
    public static final int BottomNavigationView_labelVisibilityMode = 0;
    public static final int BottomNavigationView_menu = 0;

    /**
     * Thirteen BottomSheetBehavior_Layout constants, each 0. A guard such as index >= 0 && index <
     * BottomSheetBehavior_Layout.length is false for every one of them, since the length is 0.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 0;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 0;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 0;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 0;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0;

    /**
     * ButtonBarLayout has one constant, 0, and its array is set to new int[0] like most others.
     */
    public static final int ButtonBarLayout_allowStacking = 0;

    /**
     * CameraView_Layout has three constants. The CameraView group below has fifty-eight, fifteen
     * before the section comment and forty-three after it. All are 0 and both arrays are empty;
     * splitting a group around a comment has no effect on its values.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 0;
    public static final int CameraView_Layout_layout_drawOnPreview = 0;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 0;

    /**
     * Names such as CameraView_cameraPictureSizeMaxWidth and CameraView_cameraPictureSizeMinWidth
     * read like bounds, but each holds the index 0 and not a pixel limit. A difference such as max
     * minus min taken over them is 0.
     */
    public static final int CameraView_cameraAudio = 0;
    public static final int CameraView_cameraAudioBitRate = 0;
    public static final int CameraView_cameraAudioCodec = 0;
    public static final int CameraView_cameraAutoFocusMarker = 0;
    public static final int CameraView_cameraAutoFocusResetDelay = 0;
    public static final int CameraView_cameraEngine = 0;
    public static final int CameraView_cameraExperimental = 0;
    public static final int CameraView_cameraFacing = 0;
    public static final int CameraView_cameraFilter = 0;
    public static final int CameraView_cameraFlash = 0;
    public static final int CameraView_cameraFrameProcessingExecutors = 0;
    public static final int CameraView_cameraFrameProcessingFormat = 0;
    public static final int CameraView_cameraFrameProcessingMaxHeight = 0;
    public static final int CameraView_cameraFrameProcessingMaxWidth = 0;
    /**
     * CameraView_cameraFrameProcessingPoolSize and the other frame-processing entries hold 0 like
     * their neighbours. The count of CameraView constants goes on after the section comment that
     * follows.
     */
    public static final int CameraView_cameraFrameProcessingPoolSize = 0;

    // Constants for the styleable attribute arrays, from CameraView through ConstraintSet.
    public static final int CameraView_cameraGestureLongTap = 0;
    /**
     * The gesture entries, pinch, tap, long tap and the two scroll directions, are five fields
     * with one value. A value cannot pick a gesture; only the name can.
     */
    public static final int CameraView_cameraGesturePinch = 0;
    public static final int CameraView_cameraGestureScrollHorizontal = 0;
    public static final int CameraView_cameraGestureScrollVertical = 0;
    public static final int CameraView_cameraGestureTap = 0;
    public static final int CameraView_cameraGrid = 0;
    public static final int CameraView_cameraGridColor = 0;
    public static final int CameraView_cameraHdr = 0;
    public static final int CameraView_cameraMode = 0;
    public static final int CameraView_cameraPictureFormat = 0;
    public static final int CameraView_cameraPictureMetering = 0;
    public static final int CameraView_cameraPictureSizeAspectRatio = 0;
    public static final int CameraView_cameraPictureSizeBiggest = 0;
    public static final int CameraView_cameraPictureSizeMaxArea = 0;
    public static final int CameraView_cameraPictureSizeMaxHeight = 0;
    public static final int CameraView_cameraPictureSizeMaxWidth = 0;
    public static final int CameraView_cameraPictureSizeMinArea = 0;
    public static final int CameraView_cameraPictureSizeMinHeight = 0;
    public static final int CameraView_cameraPictureSizeMinWidth = 0;
    public static final int CameraView_cameraPictureSizeSmallest = 0;
    public static final int CameraView_cameraPictureSnapshotMetering = 0;
    public static final int CameraView_cameraPlaySounds = 0;
    public static final int CameraView_cameraPreview = 0;
    public static final int CameraView_cameraPreviewFrameRate = 0;
    public static final int CameraView_cameraPreviewFrameRateExact = 0;
    public static final int CameraView_cameraRequestPermissions = 0;
    public static final int CameraView_cameraSnapshotMaxHeight = 0;
    public static final int CameraView_cameraSnapshotMaxWidth = 0;
    public static final int CameraView_cameraUseDeviceOrientation = 0;
    public static final int CameraView_cameraVideoBitRate = 0;
    public static final int CameraView_cameraVideoCodec = 0;
    /**
     * CameraView_cameraVideoMaxDuration and CameraView_cameraVideoMaxSize are indices valued 0,
     * the same as every video size entry around them.
     */
    public static final int CameraView_cameraVideoMaxDuration = 0;
    public static final int CameraView_cameraVideoMaxSize = 0;
    public static final int CameraView_cameraVideoSizeAspectRatio = 0;
    public static final int CameraView_cameraVideoSizeBiggest = 0;
    public static final int CameraView_cameraVideoSizeMaxArea = 0;
    public static final int CameraView_cameraVideoSizeMaxHeight = 0;
    public static final int CameraView_cameraVideoSizeMaxWidth = 0;
    public static final int CameraView_cameraVideoSizeMinArea = 0;
    public static final int CameraView_cameraVideoSizeMinHeight = 0;
    public static final int CameraView_cameraVideoSizeMinWidth = 0;
    public static final int CameraView_cameraVideoSizeSmallest = 0;
    public static final int CameraView_cameraWhiteBalance = 0;
    /**
     * Thirteen CardView constants, each 0. contentPadding and its four side forms are five fields
     * with the same value, so a side cannot be chosen by number.
     */
    public static final int CardView_android_minHeight = 0;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 0;
    public static final int CardView_cardElevation = 0;
    public static final int CardView_cardMaxElevation = 0;
    public static final int CardView_cardPreventCornerOverlap = 0;
    public static final int CardView_cardUseCompatPadding = 0;
    public static final int CardView_contentPadding = 0;
    public static final int CardView_contentPaddingBottom = 0;
    public static final int CardView_contentPaddingLeft = 0;
    public static final int CardView_contentPaddingRight = 0;
    public static final int CardView_contentPaddingTop = 0;
    /**
     * Seventeen CarouselView constants, all 0. Several suffixes (fillColor, pageColor, radius,
     * snap, strokeColor, strokeWidth) recur under CirclePageIndicator. The fields are distinct,
     * but CarouselView_radius == CirclePageIndicator_radius is true.
     */
    public static final int CarouselView_animateOnBoundary = 0;
    public static final int CarouselView_autoPlay = 0;
    public static final int CarouselView_disableAutoPlayOnUserInteraction = 0;
    public static final int CarouselView_fillColor = 0;
    public static final int CarouselView_indicatorGravity = 0;
    public static final int CarouselView_indicatorMarginHorizontal = 0;
    public static final int CarouselView_indicatorMarginVertical = 0;
    public static final int CarouselView_indicatorOrientation = 0;
    public static final int CarouselView_indicatorVisibility = 0;
    public static final int CarouselView_pageColor = 0;
    public static final int CarouselView_pageTransformInterval = 0;
    public static final int CarouselView_pageTransformer = 0;
    public static final int CarouselView_radius = 0;
    public static final int CarouselView_slideInterval = 0;
    public static final int CarouselView_snap = 0;
    public static final int CarouselView_strokeColor = 0;
    public static final int CarouselView_strokeWidth = 0;
    /**
     * Seven ChipGroup constants, each 0. The selection entries singleSelection and
     * selectionRequired also appear under MaterialButtonToggleGroup with the same value.
     */
    public static final int ChipGroup_checkedChip = 0;
    public static final int ChipGroup_chipSpacing = 0;
    public static final int ChipGroup_chipSpacingHorizontal = 0;
    public static final int ChipGroup_chipSpacingVertical = 0;
    public static final int ChipGroup_selectionRequired = 0;
    public static final int ChipGroup_singleLine = 0;
    public static final int ChipGroup_singleSelection = 0;
    /**
     * Forty-one Chip constants, all 0. Pairs such as Chip_chipIconEnabled and Chip_chipIconVisible
     * share that value, so a bit set or index table built from both sees only one position.
     */
    public static final int Chip_android_checkable = 0;
    public static final int Chip_android_ellipsize = 0;
    public static final int Chip_android_maxWidth = 0;
    public static final int Chip_android_text = 0;
    public static final int Chip_android_textAppearance = 0;
    public static final int Chip_android_textColor = 0;
    public static final int Chip_checkedIcon = 0;
    public static final int Chip_checkedIconEnabled = 0;
    public static final int Chip_checkedIconTint = 0;
    public static final int Chip_checkedIconVisible = 0;
    public static final int Chip_chipBackgroundColor = 0;
    public static final int Chip_chipCornerRadius = 0;
    public static final int Chip_chipEndPadding = 0;
    public static final int Chip_chipIcon = 0;
    public static final int Chip_chipIconEnabled = 0;
    public static final int Chip_chipIconSize = 0;
    public static final int Chip_chipIconTint = 0;
    public static final int Chip_chipIconVisible = 0;
    public static final int Chip_chipMinHeight = 0;
    public static final int Chip_chipMinTouchTargetSize = 0;
    public static final int Chip_chipStartPadding = 0;
    public static final int Chip_chipStrokeColor = 0;
    public static final int Chip_chipStrokeWidth = 0;
    public static final int Chip_chipSurfaceColor = 0;
    public static final int Chip_closeIcon = 0;
    public static final int Chip_closeIconEnabled = 0;
    public static final int Chip_closeIconEndPadding = 0;
    public static final int Chip_closeIconSize = 0;
    public static final int Chip_closeIconStartPadding = 0;
    public static final int Chip_closeIconTint = 0;
    public static final int Chip_closeIconVisible = 0;
    /**
     * Chip_ensureMinTouchTargetSize matches FloatingActionButton_ensureMinTouchTargetSize in
     * suffix and value. The motion spec and padding entries that follow are 0 as well.
     */
    public static final int Chip_ensureMinTouchTargetSize = 0;
    public static final int Chip_hideMotionSpec = 0;
    public static final int Chip_iconEndPadding = 0;
    public static final int Chip_iconStartPadding = 0;
    public static final int Chip_rippleColor = 0;
    public static final int Chip_shapeAppearance = 0;
    public static final int Chip_shapeAppearanceOverlay = 0;
    public static final int Chip_showMotionSpec = 0;
    public static final int Chip_textEndPadding = 0;
    public static final int Chip_textStartPadding = 0;
    /**
     * Four CircleImageView constants, each 0. CircleImageView.length is 0, so a for-each loop over
     * the array runs zero times, however many constants the group declares.
     */
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 0;
    public static final int CircleImageView_civ_border_width = 0;
    public static final int CircleImageView_civ_circle_background_color = 0;
    /**
     * Nine CirclePageIndicator constants, each 0. java.util.Arrays.fill(CirclePageIndicator, 1)
     * changes nothing on the length-0 array. CirclePageIndicator.clone() returns another length-0
     * array that is a different object.
     */
    public static final int CirclePageIndicator_android_background = 0;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 0;
    public static final int CirclePageIndicator_fillColor = 0;
    public static final int CirclePageIndicator_pageColor = 0;
    public static final int CirclePageIndicator_radius = 0;
    public static final int CirclePageIndicator_snap = 0;
    public static final int CirclePageIndicator_strokeColor = 0;
    public static final int CirclePageIndicator_strokeWidth = 0;
    /**
     * CollapsingToolbarLayout_Layout has two constants and CollapsingToolbarLayout has seventeen
     * after it, with two separate empty arrays. layout_collapseParallaxMultiplier is the int 0,
     * and any product with it is 0.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0;
    public static final int CollapsingToolbarLayout_contentScrim = 0;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0;
    public static final int CollapsingToolbarLayout_maxLines = 0;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0;
    public static final int CollapsingToolbarLayout_title = 0;
    public static final int CollapsingToolbarLayout_titleEnabled = 0;
    public static final int CollapsingToolbarLayout_toolbarId = 0;
    /**
     * Three ColorStateListItem constants, each 0. ColorStateListItem_alpha and
     * ColorStateListItem_android_alpha are separate fields with the same value, so swapping one
     * for the other in a caller's source leaves the compiled value 0 unchanged.
     */
    public static final int ColorStateListItem_alpha = 0;
    public static final int ColorStateListItem_android_alpha = 0;
    public static final int ColorStateListItem_android_color = 0;
    /**
     * Four CompoundButton constants, each 0. Used as keys in android.util.SparseIntArray, all four
     * map to key 0, so each put replaces the value stored by the one before.
     */
    public static final int CompoundButton_android_button = 0;
    public static final int CompoundButton_buttonCompat = 0;
    public static final int CompoundButton_buttonTint = 0;
    public static final int CompoundButton_buttonTintMode = 0;
    /**
     * Ninety-one ConstraintLayout_Layout constants, all 0. Many suffixes reappear in
     * ConstraintSet, Constraint and Layout below. Each group has its own fields and its own empty
     * array; an equal suffix means an equal spelling after the prefix, not shared storage.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0;
    public static final int ConstraintLayout_Layout_android_minHeight = 0;
    public static final int ConstraintLayout_Layout_android_minWidth = 0;
    public static final int ConstraintLayout_Layout_android_orientation = 0;
    public static final int ConstraintLayout_Layout_android_padding = 0;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 0;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 0;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0;
    public static final int ConstraintLayout_Layout_android_paddingRight = 0;
    public static final int ConstraintLayout_Layout_android_paddingStart = 0;
    public static final int ConstraintLayout_Layout_android_paddingTop = 0;
    public static final int ConstraintLayout_Layout_android_visibility = 0;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0;
    public static final int ConstraintLayout_Layout_barrierDirection = 0;
    public static final int ConstraintLayout_Layout_barrierMargin = 0;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0;
    public static final int ConstraintLayout_Layout_constraintSet = 0;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0;
    /**
     * The flow_ entries come as first, last and plain forms for each axis, plus gaps, aligns and
     * wrap settings. All are 0, so first, middle and last cannot be selected by number.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0;
    public static final int ConstraintLayout_Layout_layoutDescription = 0;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0;
    /**
     * Each side has a _creator constant beside its to...Of constants. All are 0, so the creator
     * index and the target index for the same side are the same number.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY hold the index 0 like every other entry
     * here. They are not coordinates.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0;
    /**
     * layout_optimizationLevel closes the group and is 0. A level compared against it finds every
     * positive level higher.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0;
    /**
     * ConstraintLayout_placeholder has two constants, each 0, over its own empty array.
     */
    public static final int ConstraintLayout_placeholder_content = 0;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0;
    /**
     * ConstraintSet has 112 constants, all 0: seventy before the doc comment below and forty-two
     * after it. No method that takes an index into ConstraintSet can get an in-range value from
     * this class, because ConstraintSet.length is 0 and every index is 0.
     */
    public static final int ConstraintSet_android_alpha = 0;
    public static final int ConstraintSet_android_elevation = 0;
    public static final int ConstraintSet_android_id = 0;
    public static final int ConstraintSet_android_layout_height = 0;
    public static final int ConstraintSet_android_layout_marginBottom = 0;
    public static final int ConstraintSet_android_layout_marginEnd = 0;
    public static final int ConstraintSet_android_layout_marginLeft = 0;
    public static final int ConstraintSet_android_layout_marginRight = 0;
    public static final int ConstraintSet_android_layout_marginStart = 0;
    public static final int ConstraintSet_android_layout_marginTop = 0;
    public static final int ConstraintSet_android_layout_width = 0;
    public static final int ConstraintSet_android_maxHeight = 0;
    public static final int ConstraintSet_android_maxWidth = 0;
    public static final int ConstraintSet_android_minHeight = 0;
    public static final int ConstraintSet_android_minWidth = 0;
    public static final int ConstraintSet_android_orientation = 0;
    /**
     * ConstraintSet_android_pivotX and ConstraintSet_android_pivotY are here but not in the
     * Constraint group. This is one reason the two groups cannot be swapped by name, even though
     * every value matches.
     */
    public static final int ConstraintSet_android_pivotX = 0;
    public static final int ConstraintSet_android_pivotY = 0;
    public static final int ConstraintSet_android_rotation = 0;
    public static final int ConstraintSet_android_rotationX = 0;
    public static final int ConstraintSet_android_rotationY = 0;
    public static final int ConstraintSet_android_scaleX = 0;
    public static final int ConstraintSet_android_scaleY = 0;
    public static final int ConstraintSet_android_transformPivotX = 0;
    public static final int ConstraintSet_android_transformPivotY = 0;
    public static final int ConstraintSet_android_translationX = 0;
    public static final int ConstraintSet_android_translationY = 0;
    public static final int ConstraintSet_android_translationZ = 0;
    public static final int ConstraintSet_android_visibility = 0;
    public static final int ConstraintSet_animate_relativeTo = 0;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0;
    public static final int ConstraintSet_barrierDirection = 0;
    public static final int ConstraintSet_barrierMargin = 0;
    public static final int ConstraintSet_chainUseRtl = 0;
    public static final int ConstraintSet_constraint_referenced_ids = 0;
    public static final int ConstraintSet_constraint_referenced_tags = 0;
    /**
     * ConstraintSet_deriveConstraintsFrom appears in ConstraintSet and not in Constraint or
     * ConstraintLayout_Layout. It is 0 like its neighbours.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 0;
    public static final int ConstraintSet_drawPath = 0;
    public static final int ConstraintSet_flow_firstHorizontalBias = 0;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 0;
    public static final int ConstraintSet_flow_firstVerticalBias = 0;
    public static final int ConstraintSet_flow_firstVerticalStyle = 0;
    public static final int ConstraintSet_flow_horizontalAlign = 0;
    public static final int ConstraintSet_flow_horizontalBias = 0;
    public static final int ConstraintSet_flow_horizontalGap = 0;
    public static final int ConstraintSet_flow_horizontalStyle = 0;
    public static final int ConstraintSet_flow_lastHorizontalBias = 0;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 0;
    public static final int ConstraintSet_flow_lastVerticalBias = 0;
    public static final int ConstraintSet_flow_lastVerticalStyle = 0;
    public static final int ConstraintSet_flow_maxElementsWrap = 0;
    public static final int ConstraintSet_flow_verticalAlign = 0;
    public static final int ConstraintSet_flow_verticalBias = 0;
    public static final int ConstraintSet_flow_verticalGap = 0;
    public static final int ConstraintSet_flow_verticalStyle = 0;
    public static final int ConstraintSet_flow_wrapMode = 0;
    public static final int ConstraintSet_layout_constrainedHeight = 0;
    public static final int ConstraintSet_layout_constrainedWidth = 0;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 0;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0;
    public static final int ConstraintSet_layout_constraintBottom_creator = 0;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0;
    public static final int ConstraintSet_layout_constraintCircle = 0;
    public static final int ConstraintSet_layout_constraintCircleAngle = 0;
    public static final int ConstraintSet_layout_constraintCircleRadius = 0;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 0;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0;
    public static final int ConstraintSet_layout_constraintGuide_begin = 0;

    /**
     * Index constants for styleable attributes, covering ConstraintSet, Constraint,
     * CoordinatorLayout, CropImageView, CustomAttribute and several other view families.
     */

  public static final int ConstraintSet_layout_constraintGuide_end = 0;
  /**
   * The ConstraintSet run continues here. These forty-one lines, the one just above them and the
   * seventy before the doc comment make 112 constants.
   */
  public static final int ConstraintSet_layout_constraintGuide_percent = 0;
  public static final int ConstraintSet_layout_constraintHeight_default = 0;
  public static final int ConstraintSet_layout_constraintHeight_max = 0;
  public static final int ConstraintSet_layout_constraintHeight_min = 0;
  public static final int ConstraintSet_layout_constraintHeight_percent = 0;
  public static final int ConstraintSet_layout_constraintHorizontal_bias = 0;
  public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0;
  public static final int ConstraintSet_layout_constraintHorizontal_weight = 0;
  public static final int ConstraintSet_layout_constraintLeft_creator = 0;
  public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0;
  public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0;
  public static final int ConstraintSet_layout_constraintRight_creator = 0;
  public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0;
  public static final int ConstraintSet_layout_constraintRight_toRightOf = 0;
  public static final int ConstraintSet_layout_constraintStart_toEndOf = 0;
  public static final int ConstraintSet_layout_constraintStart_toStartOf = 0;
  public static final int ConstraintSet_layout_constraintTag = 0;
  public static final int ConstraintSet_layout_constraintTop_creator = 0;
  public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0;
  public static final int ConstraintSet_layout_constraintTop_toTopOf = 0;
  public static final int ConstraintSet_layout_constraintVertical_bias = 0;
  public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0;
  public static final int ConstraintSet_layout_constraintVertical_weight = 0;
  public static final int ConstraintSet_layout_constraintWidth_default = 0;
  public static final int ConstraintSet_layout_constraintWidth_max = 0;
  public static final int ConstraintSet_layout_constraintWidth_min = 0;
  public static final int ConstraintSet_layout_constraintWidth_percent = 0;
  public static final int ConstraintSet_layout_editor_absoluteX = 0;
  public static final int ConstraintSet_layout_editor_absoluteY = 0;
  public static final int ConstraintSet_layout_goneMarginBottom = 0;
  public static final int ConstraintSet_layout_goneMarginEnd = 0;
  public static final int ConstraintSet_layout_goneMarginLeft = 0;
  public static final int ConstraintSet_layout_goneMarginRight = 0;
  public static final int ConstraintSet_layout_goneMarginStart = 0;
  public static final int ConstraintSet_layout_goneMarginTop = 0;
  /**
   * The group closes with motionProgress through transitionPathRotate. The motionProgress suffix
   * also appears under Constraint, KeyAttribute, KeyCycle, KeyTimeCycle, MotionLayout and
   * PropertySet, and every one of them is 0.
   */
  public static final int ConstraintSet_motionProgress = 0;
  public static final int ConstraintSet_motionStagger = 0;
  public static final int ConstraintSet_pathMotionArc = 0;
  public static final int ConstraintSet_pivotAnchor = 0;
  public static final int ConstraintSet_transitionEasing = 0;
  public static final int ConstraintSet_transitionPathRotate = 0;
  /**
   * Constraint has 110 constants, all 0. It has visibilityMode but not the android_pivotX,
   * android_pivotY and deriveConstraintsFrom entries that ConstraintSet has: 110 + 3 - 1 = 112.
   */
  public static final int Constraint_android_alpha = 0;
  public static final int Constraint_android_elevation = 0;
  public static final int Constraint_android_id = 0;
  public static final int Constraint_android_layout_height = 0;
  public static final int Constraint_android_layout_marginBottom = 0;
  public static final int Constraint_android_layout_marginEnd = 0;
  public static final int Constraint_android_layout_marginLeft = 0;
  public static final int Constraint_android_layout_marginRight = 0;
  public static final int Constraint_android_layout_marginStart = 0;
  public static final int Constraint_android_layout_marginTop = 0;
  public static final int Constraint_android_layout_width = 0;
  public static final int Constraint_android_maxHeight = 0;
  public static final int Constraint_android_maxWidth = 0;
  public static final int Constraint_android_minHeight = 0;
  public static final int Constraint_android_minWidth = 0;
  public static final int Constraint_android_orientation = 0;
  public static final int Constraint_android_rotation = 0;
  public static final int Constraint_android_rotationX = 0;
  public static final int Constraint_android_rotationY = 0;
  public static final int Constraint_android_scaleX = 0;
  public static final int Constraint_android_scaleY = 0;
  public static final int Constraint_android_transformPivotX = 0;
  public static final int Constraint_android_transformPivotY = 0;
  public static final int Constraint_android_translationX = 0;
  public static final int Constraint_android_translationY = 0;
  public static final int Constraint_android_translationZ = 0;
  public static final int Constraint_android_visibility = 0;
  public static final int Constraint_animate_relativeTo = 0;
  public static final int Constraint_barrierAllowsGoneWidgets = 0;
  public static final int Constraint_barrierDirection = 0;
  public static final int Constraint_barrierMargin = 0;
  public static final int Constraint_chainUseRtl = 0;
  public static final int Constraint_constraint_referenced_ids = 0;
  public static final int Constraint_constraint_referenced_tags = 0;
  public static final int Constraint_drawPath = 0;
  public static final int Constraint_flow_firstHorizontalBias = 0;
  public static final int Constraint_flow_firstHorizontalStyle = 0;
  public static final int Constraint_flow_firstVerticalBias = 0;
  public static final int Constraint_flow_firstVerticalStyle = 0;
  public static final int Constraint_flow_horizontalAlign = 0;
  public static final int Constraint_flow_horizontalBias = 0;
  public static final int Constraint_flow_horizontalGap = 0;
  public static final int Constraint_flow_horizontalStyle = 0;
  public static final int Constraint_flow_lastHorizontalBias = 0;
  public static final int Constraint_flow_lastHorizontalStyle = 0;
  public static final int Constraint_flow_lastVerticalBias = 0;
  public static final int Constraint_flow_lastVerticalStyle = 0;
  public static final int Constraint_flow_maxElementsWrap = 0;
  public static final int Constraint_flow_verticalAlign = 0;
  public static final int Constraint_flow_verticalBias = 0;
  public static final int Constraint_flow_verticalGap = 0;
  public static final int Constraint_flow_verticalStyle = 0;
  public static final int Constraint_flow_wrapMode = 0;
  /**
   * From here on, the layout_ entries mirror ConstraintSet's one for one by suffix. Each is a
   * separate field valued 0.
   */
  public static final int Constraint_layout_constrainedHeight = 0;
  public static final int Constraint_layout_constrainedWidth = 0;
  public static final int Constraint_layout_constraintBaseline_creator = 0;
  public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0;
  public static final int Constraint_layout_constraintBottom_creator = 0;
  public static final int Constraint_layout_constraintBottom_toBottomOf = 0;
  public static final int Constraint_layout_constraintBottom_toTopOf = 0;
  public static final int Constraint_layout_constraintCircle = 0;
  public static final int Constraint_layout_constraintCircleAngle = 0;
  public static final int Constraint_layout_constraintCircleRadius = 0;
  public static final int Constraint_layout_constraintDimensionRatio = 0;
  public static final int Constraint_layout_constraintEnd_toEndOf = 0;
  public static final int Constraint_layout_constraintEnd_toStartOf = 0;
  public static final int Constraint_layout_constraintGuide_begin = 0;
  public static final int Constraint_layout_constraintGuide_end = 0;
  public static final int Constraint_layout_constraintGuide_percent = 0;
  public static final int Constraint_layout_constraintHeight_default = 0;
  public static final int Constraint_layout_constraintHeight_max = 0;
  public static final int Constraint_layout_constraintHeight_min = 0;
  public static final int Constraint_layout_constraintHeight_percent = 0;
  public static final int Constraint_layout_constraintHorizontal_bias = 0;
  public static final int Constraint_layout_constraintHorizontal_chainStyle = 0;
  public static final int Constraint_layout_constraintHorizontal_weight = 0;
  public static final int Constraint_layout_constraintLeft_creator = 0;
  public static final int Constraint_layout_constraintLeft_toLeftOf = 0;
  public static final int Constraint_layout_constraintLeft_toRightOf = 0;
  public static final int Constraint_layout_constraintRight_creator = 0;
  public static final int Constraint_layout_constraintRight_toLeftOf = 0;
  public static final int Constraint_layout_constraintRight_toRightOf = 0;
  public static final int Constraint_layout_constraintStart_toEndOf = 0;
  public static final int Constraint_layout_constraintStart_toStartOf = 0;
  public static final int Constraint_layout_constraintTag = 0;
  public static final int Constraint_layout_constraintTop_creator = 0;
  public static final int Constraint_layout_constraintTop_toBottomOf = 0;
  public static final int Constraint_layout_constraintTop_toTopOf = 0;
  public static final int Constraint_layout_constraintVertical_bias = 0;
  public static final int Constraint_layout_constraintVertical_chainStyle = 0;
  public static final int Constraint_layout_constraintVertical_weight = 0;
  public static final int Constraint_layout_constraintWidth_default = 0;
  public static final int Constraint_layout_constraintWidth_max = 0;
  public static final int Constraint_layout_constraintWidth_min = 0;
  public static final int Constraint_layout_constraintWidth_percent = 0;
  public static final int Constraint_layout_editor_absoluteX = 0;
  public static final int Constraint_layout_editor_absoluteY = 0;
  public static final int Constraint_layout_goneMarginBottom = 0;
  public static final int Constraint_layout_goneMarginEnd = 0;
  public static final int Constraint_layout_goneMarginLeft = 0;
  public static final int Constraint_layout_goneMarginRight = 0;
  public static final int Constraint_layout_goneMarginStart = 0;
  public static final int Constraint_layout_goneMarginTop = 0;
  public static final int Constraint_motionProgress = 0;
  public static final int Constraint_motionStagger = 0;
  public static final int Constraint_pathMotionArc = 0;
  public static final int Constraint_pivotAnchor = 0;
  public static final int Constraint_transitionEasing = 0;
  public static final int Constraint_transitionPathRotate = 0;
  /**
   * Constraint_visibilityMode closes the group. PropertySet_visibilityMode is another field with
   * the same suffix and the value 0.
   */
  public static final int Constraint_visibilityMode = 0;
  /**
   * CoordinatorLayout_Layout has seven constants and CoordinatorLayout two, all 0.
   * CoordinatorLayout_keylines and CoordinatorLayout_Layout_layout_keyline differ in group and in
   * spelling, but both are 0.
   */
  public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
  public static final int CoordinatorLayout_Layout_layout_anchor = 0;
  public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0;
  public static final int CoordinatorLayout_Layout_layout_behavior = 0;
  public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0;
  public static final int CoordinatorLayout_Layout_layout_insetEdge = 0;
  public static final int CoordinatorLayout_Layout_layout_keyline = 0;
  public static final int CoordinatorLayout_keylines = 0;
  public static final int CoordinatorLayout_statusBarBackground = 0;
  /**
   * Thirty-two CropImageView constants, all 0. The ...PX names, such as
   * CropImageView_cropMaxCropResultWidthPX, keep their suffix as written. Their value is the index
   * 0, not a pixel count, and max and min forms compare equal.
   */
  public static final int CropImageView_cropAspectRatioX = 0;
  public static final int CropImageView_cropAspectRatioY = 0;
  public static final int CropImageView_cropAutoZoomEnabled = 0;
  public static final int CropImageView_cropBackgroundColor = 0;
  public static final int CropImageView_cropBorderCornerColor = 0;
  public static final int CropImageView_cropBorderCornerLength = 0;
  public static final int CropImageView_cropBorderCornerOffset = 0;
  public static final int CropImageView_cropBorderCornerThickness = 0;
  public static final int CropImageView_cropBorderLineColor = 0;
  public static final int CropImageView_cropBorderLineThickness = 0;
  public static final int CropImageView_cropFixAspectRatio = 0;
  public static final int CropImageView_cropFlipHorizontally = 0;
  public static final int CropImageView_cropFlipVertically = 0;
  public static final int CropImageView_cropGuidelines = 0;
  public static final int CropImageView_cropGuidelinesColor = 0;
  public static final int CropImageView_cropGuidelinesThickness = 0;
  public static final int CropImageView_cropInitialCropWindowPaddingRatio = 0;
  public static final int CropImageView_cropMaxCropResultHeightPX = 0;
  public static final int CropImageView_cropMaxCropResultWidthPX = 0;
  public static final int CropImageView_cropMaxZoom = 0;
  public static final int CropImageView_cropMinCropResultHeightPX = 0;
  public static final int CropImageView_cropMinCropResultWidthPX = 0;
  public static final int CropImageView_cropMinCropWindowHeight = 0;
  public static final int CropImageView_cropMinCropWindowWidth = 0;
  public static final int CropImageView_cropMultiTouchEnabled = 0;
  public static final int CropImageView_cropSaveBitmapToInstanceState = 0;
  public static final int CropImageView_cropScaleType = 0;
  public static final int CropImageView_cropShape = 0;
  public static final int CropImageView_cropShowCropOverlay = 0;
  public static final int CropImageView_cropShowProgressBar = 0;
  public static final int CropImageView_cropSnapRadius = 0;
  public static final int CropImageView_cropTouchRadius = 0;
  /**
   * Nine CustomAttribute constants, each 0: attributeName plus one entry per named value kind
   * (boolean, colour drawable, colour, dimension, float, integer, pixel dimension, string).
   * Because all are 0, a value kind cannot be chosen by index alone.
   */
  public static final int CustomAttribute_attributeName = 0;
  public static final int CustomAttribute_customBoolean = 0;
  public static final int CustomAttribute_customColorDrawableValue = 0;
  public static final int CustomAttribute_customColorValue = 0;
  public static final int CustomAttribute_customDimension = 0;
  public static final int CustomAttribute_customFloatValue = 0;
  public static final int CustomAttribute_customIntegerValue = 0;
  public static final int CustomAttribute_customPixelDimension = 0;
  public static final int CustomAttribute_customStringValue = 0;
  /**
   * Both CustomProfileView indices are 0 like all the others. This is the only group whose array
   * the static block takes from R.styleable instead of creating empty. Whether index 0 is in range
   * depends on the length of R.styleable.CustomProfileView, and
   * CustomProfileView_profileBackground and CustomProfileView_textSize both address its element 0.
   */
  public static final int CustomProfileView_profileBackground = 0;
  public static final int CustomProfileView_textSize = 0;
  /**
   * Thirteen DefaultTimeBar constants, each 0. Each of the thirteen suffixes also appears under
   * PlayerControlView and under PlayerView. For example, DefaultTimeBar_scrubber_color,
   * PlayerControlView_scrubber_color and PlayerView_scrubber_color are three fields, each 0.
   */
  public static final int DefaultTimeBar_ad_marker_color = 0;
  public static final int DefaultTimeBar_ad_marker_width = 0;
  public static final int DefaultTimeBar_bar_height = 0;
  public static final int DefaultTimeBar_buffered_color = 0;
  public static final int DefaultTimeBar_played_ad_marker_color = 0;
  public static final int DefaultTimeBar_played_color = 0;
  public static final int DefaultTimeBar_scrubber_color = 0;
  public static final int DefaultTimeBar_scrubber_disabled_size = 0;
  public static final int DefaultTimeBar_scrubber_dragged_size = 0;
  public static final int DefaultTimeBar_scrubber_drawable = 0;
  public static final int DefaultTimeBar_scrubber_enabled_size = 0;
  public static final int DefaultTimeBar_touch_target_height = 0;
  public static final int DefaultTimeBar_unplayed_color = 0;
  /**
   * Thirty-one DialogsList constants, all 0. Read and unread forms, such as
   * DialogsList_dialogTitleTextColor and DialogsList_dialogUnreadTitleTextColor, are equal here,
   * so a value cannot choose between the two stylings.
   */
  public static final int DialogsList_dialogAvatarHeight = 0;
  public static final int DialogsList_dialogAvatarWidth = 0;
  public static final int DialogsList_dialogDateColor = 0;
  public static final int DialogsList_dialogDateSize = 0;
  public static final int DialogsList_dialogDateStyle = 0;
  public static final int DialogsList_dialogDividerColor = 0;
  public static final int DialogsList_dialogDividerEnabled = 0;
  public static final int DialogsList_dialogDividerLeftPadding = 0;
  public static final int DialogsList_dialogDividerRightPadding = 0;
  public static final int DialogsList_dialogItemBackground = 0;
  public static final int DialogsList_dialogMessageAvatarEnabled = 0;
  public static final int DialogsList_dialogMessageAvatarHeight = 0;
  public static final int DialogsList_dialogMessageAvatarWidth = 0;
  public static final int DialogsList_dialogMessageTextColor = 0;
  public static final int DialogsList_dialogMessageTextSize = 0;
  public static final int DialogsList_dialogMessageTextStyle = 0;
  public static final int DialogsList_dialogTitleTextColor = 0;
  public static final int DialogsList_dialogTitleTextSize = 0;
  public static final int DialogsList_dialogTitleTextStyle = 0;
  public static final int DialogsList_dialogUnreadBubbleBackgroundColor = 0;
  public static final int DialogsList_dialogUnreadBubbleEnabled = 0;
  public static final int DialogsList_dialogUnreadBubbleTextColor = 0;
  public static final int DialogsList_dialogUnreadBubbleTextSize = 0;
  public static final int DialogsList_dialogUnreadBubbleTextStyle = 0;
  public static final int DialogsList_dialogUnreadDateColor = 0;
  public static final int DialogsList_dialogUnreadDateStyle = 0;
  public static final int DialogsList_dialogUnreadItemBackground = 0;
  public static final int DialogsList_dialogUnreadMessageTextColor = 0;
  public static final int DialogsList_dialogUnreadMessageTextStyle = 0;
  public static final int DialogsList_dialogUnreadTitleTextColor = 0;
  public static final int DialogsList_dialogUnreadTitleTextStyle = 0;
  /**
   * DiscreteScrollView has one constant, 0, over an empty array like its neighbours.
   */
  public static final int DiscreteScrollView_dsv_orientation = 0;
  /**
   * Eight DrawerArrowToggle constants, each 0. The sum arrowHeadLength + arrowShaftLength +
   * barLength over these fields is 0; as indices they are not lengths.
   */
  public static final int DrawerArrowToggle_arrowHeadLength = 0;
  public static final int DrawerArrowToggle_arrowShaftLength = 0;
  public static final int DrawerArrowToggle_barLength = 0;
  public static final int DrawerArrowToggle_color = 0;
  public static final int DrawerArrowToggle_drawableSize = 0;
  public static final int DrawerArrowToggle_gapBetweenBars = 0;
  public static final int DrawerArrowToggle_spinBars = 0;
  public static final int DrawerArrowToggle_thickness = 0;
  /**
   * DrawerLayout_elevation is 0. So are the plain elevation entries of ActionBar, AppBarLayout,
   * BottomAppBar, BottomNavigationView, ExtendedFloatingActionButton, FloatingActionButton,
   * MaterialButton, NavigationView and SnackbarLayout.
   */
  public static final int DrawerLayout_elevation = 0;
  /**
   * ExtendedFloatingActionButton_Behavior_Layout has two constants and
   * ExtendedFloatingActionButton five, each group over its own empty array. The show, hide, extend
   * and shrink motion spec names are four fields with the value 0, so they cannot be distinct case
   * labels in one switch.
   */
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0;
  public static final int ExtendedFloatingActionButton_elevation = 0;
  public static final int ExtendedFloatingActionButton_extendMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_hideMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_showMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0;
  /**
   * FastScrollerThumbView and FastScrollerView have four constants each, all 0. Three suffixes are
   * shared; thumbColor appears only in the first group and textPadding only in the second, yet no
   * value differs.
   */
  public static final int FastScrollerThumbView_android_textAppearance = 0;
  public static final int FastScrollerThumbView_android_textColor = 0;
  public static final int FastScrollerThumbView_iconColor = 0;
  public static final int FastScrollerThumbView_thumbColor = 0;
  public static final int FastScrollerView_android_textAppearance = 0;
  public static final int FastScrollerView_android_textColor = 0;
  public static final int FastScrollerView_iconColor = 0;
  public static final int FastScrollerView_textPadding = 0;
  /**
   * FlagImageView_countryCode is an int index valued 0, not a code.
   */
  public static final int FlagImageView_countryCode = 0;
  /**
   * Ten FlexboxLayout_Layout constants, each 0. layout_order is 0 like the rest, so a stable sort
   * keyed on these values keeps the input order, because every key ties.
   */
  public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
  public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0;
  public static final int FlexboxLayout_Layout_layout_flexGrow = 0;
  public static final int FlexboxLayout_Layout_layout_flexShrink = 0;
  public static final int FlexboxLayout_Layout_layout_maxHeight = 0;
  public static final int FlexboxLayout_Layout_layout_maxWidth = 0;
  public static final int FlexboxLayout_Layout_layout_minHeight = 0;
  public static final int FlexboxLayout_Layout_layout_minWidth = 0;
  public static final int FlexboxLayout_Layout_layout_order = 0;
  public static final int FlexboxLayout_Layout_layout_wrapBefore = 0;
  /**
   * Twelve FlexboxLayout constants, all 0. dividerDrawable and showDivider each come in plain,
   * Horizontal and Vertical forms, and with one shared value a lookup by number cannot tell the
   * axes apart.
   */
  public static final int FlexboxLayout_alignContent = 0;
  public static final int FlexboxLayout_alignItems = 0;
  public static final int FlexboxLayout_dividerDrawable = 0;
  public static final int FlexboxLayout_dividerDrawableHorizontal = 0;
  public static final int FlexboxLayout_dividerDrawableVertical = 0;
  public static final int FlexboxLayout_flexDirection = 0;
  public static final int FlexboxLayout_flexWrap = 0;
  public static final int FlexboxLayout_justifyContent = 0;
  public static final int FlexboxLayout_maxLine = 0;
  public static final int FlexboxLayout_showDivider = 0;
  public static final int FlexboxLayout_showDividerHorizontal = 0;
  public static final int FlexboxLayout_showDividerVertical = 0;
  /**
   * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0, as is the
   * ExtendedFloatingActionButton entry with the same suffix. FloatingActionButton then has
   * seventeen constants, all 0, over its own empty array.
   */
  public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
  public static final int FloatingActionButton_android_enabled = 0;
  public static final int FloatingActionButton_backgroundTint = 0;
  public static final int FloatingActionButton_backgroundTintMode = 0;
  public static final int FloatingActionButton_borderWidth = 0;
  public static final int FloatingActionButton_elevation = 0;
  public static final int FloatingActionButton_ensureMinTouchTargetSize = 0;
  public static final int FloatingActionButton_fabCustomSize = 0;
  public static final int FloatingActionButton_fabSize = 0;
  public static final int FloatingActionButton_hideMotionSpec = 0;
  public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0;
  public static final int FloatingActionButton_maxImageSize = 0;
  public static final int FloatingActionButton_pressedTranslationZ = 0;
  public static final int FloatingActionButton_rippleColor = 0;
  public static final int FloatingActionButton_shapeAppearance = 0;
  public static final int FloatingActionButton_shapeAppearanceOverlay = 0;
  public static final int FloatingActionButton_showMotionSpec = 0;
  public static final int FloatingActionButton_useCompatPadding = 0;
  /**
   * FlowLayout_itemSpacing and FlowLayout_lineSpacing are both 0. PinView_itemSpacing is another 0
   * under a different group.
   */
  public static final int FlowLayout_itemSpacing = 0;
  public static final int FlowLayout_lineSpacing = 0;
  /**
   * Ten FontFamilyFont constants form five pairs: font, fontStyle, fontVariationSettings,
   * fontWeight and ttcIndex, each with and without the android_ segment. Each pair is two fields
   * valued 0.
   */
  public static final int FontFamilyFont_android_font = 0;
  public static final int FontFamilyFont_android_fontStyle = 0;
  public static final int FontFamilyFont_android_fontVariationSettings = 0;
  public static final int FontFamilyFont_android_fontWeight = 0;
  public static final int FontFamilyFont_android_ttcIndex = 0;
  public static final int FontFamilyFont_font = 0;
  public static final int FontFamilyFont_fontStyle = 0;
  public static final int FontFamilyFont_fontVariationSettings = 0;
  public static final int FontFamilyFont_fontWeight = 0;
  public static final int FontFamilyFont_ttcIndex = 0;
  /**
   * Six FontFamily constants, each 0. FontFamily_fontProviderFetchTimeout is an index, so its 0
   * says nothing about a timeout length.
   */
  public static final int FontFamily_fontProviderAuthority = 0;
  public static final int FontFamily_fontProviderCerts = 0;
  public static final int FontFamily_fontProviderFetchStrategy = 0;
  public static final int FontFamily_fontProviderFetchTimeout = 0;
  public static final int FontFamily_fontProviderPackage = 0;
  public static final int FontFamily_fontProviderQuery = 0;
  /**
   * Three ForegroundLinearLayout constants, then two for FragmentContainerView, all 0.
   */
  public static final int ForegroundLinearLayout_android_foreground = 0;
  public static final int ForegroundLinearLayout_android_foregroundGravity = 0;
  public static final int ForegroundLinearLayout_foregroundInsidePadding = 0;
  public static final int FragmentContainerView_android_name = 0;
  public static final int FragmentContainerView_android_tag = 0;
  /**
   * Fragment has three constants: android_id here, android_name after the section comment, and
   * android_tag. All are 0. FragmentContainerView repeats android_name and android_tag with the
   * same value.
   */
  public static final int Fragment_android_id = 0;

    // Public static final int constants for the styleable attributes of several view libraries.

    public static final int Fragment_android_name = 0;

    public static final int Fragment_android_tag = 0;

    /**
     * Nine GLAudioVisualizationView constants, each 0. av_layersCount and av_wavesCount hold the
     * index 0, so a loop bounded by one of them would run zero times.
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
     * Twenty-nine GenericDraweeHierarchy constants, each 0. Every suffix here appears again under
     * SimpleDraweeView, which adds actualImageResource and actualImageUri for a total of 31.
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

    /**
     * The eight corner flags, roundTopLeft through roundBottomEnd, together with roundAsCircle,
     * share the one value 0. For any mask, (mask & GenericDraweeHierarchy_roundTopLeft) is 0, so a
     * test for that bit is always false.
     */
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
     * GifView has two constants and the group after it five, all 0, each group over its own empty
     * array. gphSpanCount in the next group is the index 0, not a span count.
     */
    public static final int GifView_gphDynamicHeight = 0;

    public static final int GifView_gphKeepGifRatio = 0;

    public static final int GiphyGridView_gphCellPadding = 0;

    public static final int GiphyGridView_gphDirection = 0;

    public static final int GiphyGridView_gphShowCheckeredBackground = 0;

    public static final int GiphyGridView_gphSpanCount = 0;

    public static final int GiphyGridView_gphUseInExtensions = 0;

    /**
     * GradientColorItem_android_color and GradientColorItem_android_offset are both 0. This group
     * is declared before the twelve GradientColor constants; the order of groups has no effect on
     * values.
     */
    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 0;

    /**
     * Twelve GradientColor constants, each 0. Coordinate pairs such as startX with startY, and
     * endX with endY, are equal, so a point built from two of them is (0, 0).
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
     * IconicsAnimateChanges has one constant, 0.
     */
    public static final int IconicsAnimateChanges_iiv_animate_icon_changes = 0;

    /**
     * IconicsCheckableTextView has eighty constants, all 0: five sides (all, bottom, end, start,
     * top) times sixteen properties. IconicsImageView uses the same sixteen property suffixes.
     * IconicsTextView repeats the five-by-sixteen layout without the _checked segment, also 80.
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

    /**
     * The bottom_checked block starts here. Like the all_checked block before it, its sixteen
     * constants are 0, so a side can be found only from the name.
     */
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

    /**
     * The start_checked block also holds sixteen zeros. start and end remain distinct names with
     * equal values.
     */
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
     * Thirty-two IconicsCompoundButton constants, each 0: the sixteen properties once for checked
     * and once for unchecked. IconicsCompoundButton_iiv_checked_icon ==
     * IconicsCompoundButton_iiv_unchecked_icon is true, so the two states cannot be told apart by
     * value.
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
     * Sixteen IconicsImageView constants, each 0. The offset pair iiv_shadow_dx and iiv_shadow_dy
     * is equal, like every other pair here.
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
     * IconicsTextView has eighty constants, five sides of sixteen, all 0. Each name differs from
     * its IconicsCheckableTextView counterpart only by the missing _checked segment; for example
     * IconicsTextView_iiv_top_size and IconicsCheckableTextView_iiv_top_checked_size both hold 0.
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
     * Eighteen Iconics constants, each 0: the sixteen properties with the ico_ prefix, plus
     * ico_offset_x and ico_offset_y, which have no counterpart in the Iconics view groups above.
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
     * Nine ImageFilterView constants, each 0. ImageFilterView_round and
     * ImageFilterView_roundPercent are distinct fields with equal values.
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
     * Three Insets constants, each 0, for the bottom, left and right padding...SystemWindowInsets
     * names only; there is no top entry in this group.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 0;

    public static final int Insets_paddingLeftSystemWindowInsets = 0;

    public static final int Insets_paddingRightSystemWindowInsets = 0;

    /**
     * KeyAttribute has eighteen constants, all 0. The first two are written as 0, and the rest,
     * after the section comment below, as 0x00000000.
     */
    public static final int KeyAttribute_android_alpha = 0;

    public static final int KeyAttribute_android_elevation = 0;

    // Integer index constants for styleable attribute arrays, covering key, layout, map,
    // material and menu groups.
  public static final int KeyAttribute_android_rotation = 0x00000000;
  /**
   * 0x00000000 is a hexadecimal literal for 0, so the two spellings give the same int constant.
   * Switching spelling between sections changes no behaviour.
   */
  public static final int KeyAttribute_android_rotationX = 0x00000000;
  public static final int KeyAttribute_android_rotationY = 0x00000000;
  public static final int KeyAttribute_android_scaleX = 0x00000000;
  public static final int KeyAttribute_android_scaleY = 0x00000000;
  public static final int KeyAttribute_android_transformPivotX = 0x00000000;
  public static final int KeyAttribute_android_transformPivotY = 0x00000000;
  public static final int KeyAttribute_android_translationX = 0x00000000;
  public static final int KeyAttribute_android_translationY = 0x00000000;
  public static final int KeyAttribute_android_translationZ = 0x00000000;
  public static final int KeyAttribute_curveFit = 0x00000000;
  public static final int KeyAttribute_framePosition = 0x00000000;
  public static final int KeyAttribute_motionProgress = 0x00000000;
  public static final int KeyAttribute_motionTarget = 0x00000000;
  public static final int KeyAttribute_transitionEasing = 0x00000000;
  public static final int KeyAttribute_transitionPathRotate = 0x00000000;
  /**
   * Twenty KeyCycle constants, each 0. The wave entries waveOffset, wavePeriod, waveShape and
   * waveVariesBy share that value with the transform entries before them.
   */
  public static final int KeyCycle_android_alpha = 0x00000000;
  public static final int KeyCycle_android_elevation = 0x00000000;
  public static final int KeyCycle_android_rotation = 0x00000000;
  public static final int KeyCycle_android_rotationX = 0x00000000;
  public static final int KeyCycle_android_rotationY = 0x00000000;
  public static final int KeyCycle_android_scaleX = 0x00000000;
  public static final int KeyCycle_android_scaleY = 0x00000000;
  public static final int KeyCycle_android_translationX = 0x00000000;
  public static final int KeyCycle_android_translationY = 0x00000000;
  public static final int KeyCycle_android_translationZ = 0x00000000;
  public static final int KeyCycle_curveFit = 0x00000000;
  public static final int KeyCycle_framePosition = 0x00000000;
  public static final int KeyCycle_motionProgress = 0x00000000;
  public static final int KeyCycle_motionTarget = 0x00000000;
  public static final int KeyCycle_transitionEasing = 0x00000000;
  public static final int KeyCycle_transitionPathRotate = 0x00000000;
  public static final int KeyCycle_waveOffset = 0x00000000;
  public static final int KeyCycle_wavePeriod = 0x00000000;
  public static final int KeyCycle_waveShape = 0x00000000;
  public static final int KeyCycle_waveVariesBy = 0x00000000;
  /**
   * Twelve KeyPosition constants, each 0. KeyPosition_percentX and KeyPosition_percentY are equal,
   * so two reads from an array indexed by them fetch the same element.
   */
  public static final int KeyPosition_curveFit = 0x00000000;
  public static final int KeyPosition_drawPath = 0x00000000;
  public static final int KeyPosition_framePosition = 0x00000000;
  public static final int KeyPosition_keyPositionType = 0x00000000;
  public static final int KeyPosition_motionTarget = 0x00000000;
  public static final int KeyPosition_pathMotionArc = 0x00000000;
  public static final int KeyPosition_percentHeight = 0x00000000;
  public static final int KeyPosition_percentWidth = 0x00000000;
  public static final int KeyPosition_percentX = 0x00000000;
  public static final int KeyPosition_percentY = 0x00000000;
  public static final int KeyPosition_sizePercent = 0x00000000;
  public static final int KeyPosition_transitionEasing = 0x00000000;
  /**
   * Twenty KeyTimeCycle constants, all 0. This group has waveDecay where KeyCycle has
   * waveVariesBy; otherwise the names of the two groups line up, each valued 0.
   */
  public static final int KeyTimeCycle_android_alpha = 0x00000000;
  public static final int KeyTimeCycle_android_elevation = 0x00000000;
  public static final int KeyTimeCycle_android_rotation = 0x00000000;
  public static final int KeyTimeCycle_android_rotationX = 0x00000000;
  public static final int KeyTimeCycle_android_rotationY = 0x00000000;
  public static final int KeyTimeCycle_android_scaleX = 0x00000000;
  public static final int KeyTimeCycle_android_scaleY = 0x00000000;
  public static final int KeyTimeCycle_android_translationX = 0x00000000;
  public static final int KeyTimeCycle_android_translationY = 0x00000000;
  public static final int KeyTimeCycle_android_translationZ = 0x00000000;
  public static final int KeyTimeCycle_curveFit = 0x00000000;
  public static final int KeyTimeCycle_framePosition = 0x00000000;
  public static final int KeyTimeCycle_motionProgress = 0x00000000;
  public static final int KeyTimeCycle_motionTarget = 0x00000000;
  public static final int KeyTimeCycle_transitionEasing = 0x00000000;
  public static final int KeyTimeCycle_transitionPathRotate = 0x00000000;
  public static final int KeyTimeCycle_waveDecay = 0x00000000;
  public static final int KeyTimeCycle_waveOffset = 0x00000000;
  public static final int KeyTimeCycle_wavePeriod = 0x00000000;
  public static final int KeyTimeCycle_waveShape = 0x00000000;
  /**
   * Ten KeyTrigger constants, each 0. onCross, onNegativeCross and onPositiveCross are three
   * fields of one value, so a crossing direction cannot be chosen by number.
   */
  public static final int KeyTrigger_framePosition = 0x00000000;
  public static final int KeyTrigger_motionTarget = 0x00000000;
  public static final int KeyTrigger_motion_postLayoutCollision = 0x00000000;
  public static final int KeyTrigger_motion_triggerOnCollision = 0x00000000;
  public static final int KeyTrigger_onCross = 0x00000000;
  public static final int KeyTrigger_onNegativeCross = 0x00000000;
  public static final int KeyTrigger_onPositiveCross = 0x00000000;
  public static final int KeyTrigger_triggerId = 0x00000000;
  public static final int KeyTrigger_triggerReceiver = 0x00000000;
  public static final int KeyTrigger_triggerSlack = 0x00000000;
  /**
   * Sixty-eight Layout constants, all 0. Unlike ConstraintLayout_Layout, this group ends with
   * plain maxHeight, maxWidth, minHeight and minWidth entries without the android_ segment; those
   * four are 0 too.
   */
  public static final int Layout_android_layout_height = 0x00000000;
  public static final int Layout_android_layout_marginBottom = 0x00000000;
  public static final int Layout_android_layout_marginEnd = 0x00000000;
  public static final int Layout_android_layout_marginLeft = 0x00000000;
  public static final int Layout_android_layout_marginRight = 0x00000000;
  public static final int Layout_android_layout_marginStart = 0x00000000;
  public static final int Layout_android_layout_marginTop = 0x00000000;
  public static final int Layout_android_layout_width = 0x00000000;
  public static final int Layout_android_orientation = 0x00000000;
  public static final int Layout_barrierAllowsGoneWidgets = 0x00000000;
  public static final int Layout_barrierDirection = 0x00000000;
  public static final int Layout_barrierMargin = 0x00000000;
  public static final int Layout_chainUseRtl = 0x00000000;
  public static final int Layout_constraint_referenced_ids = 0x00000000;
  public static final int Layout_constraint_referenced_tags = 0x00000000;
  public static final int Layout_layout_constrainedHeight = 0x00000000;
  public static final int Layout_layout_constrainedWidth = 0x00000000;
  public static final int Layout_layout_constraintBaseline_creator = 0x00000000;
  public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00000000;
  public static final int Layout_layout_constraintBottom_creator = 0x00000000;
  public static final int Layout_layout_constraintBottom_toBottomOf = 0x00000000;
  public static final int Layout_layout_constraintBottom_toTopOf = 0x00000000;
  public static final int Layout_layout_constraintCircle = 0x00000000;
  public static final int Layout_layout_constraintCircleAngle = 0x00000000;
  public static final int Layout_layout_constraintCircleRadius = 0x00000000;
  public static final int Layout_layout_constraintDimensionRatio = 0x00000000;
  public static final int Layout_layout_constraintEnd_toEndOf = 0x00000000;
  public static final int Layout_layout_constraintEnd_toStartOf = 0x00000000;
  public static final int Layout_layout_constraintGuide_begin = 0x00000000;
  public static final int Layout_layout_constraintGuide_end = 0x00000000;
  public static final int Layout_layout_constraintGuide_percent = 0x00000000;
  public static final int Layout_layout_constraintHeight_default = 0x00000000;
  public static final int Layout_layout_constraintHeight_max = 0x00000000;
  public static final int Layout_layout_constraintHeight_min = 0x00000000;
  public static final int Layout_layout_constraintHeight_percent = 0x00000000;
  /**
   * The Horizontal and Vertical bias, chainStyle and weight entries mirror each other, all 0. A
   * horizontal entry compares equal to its vertical twin.
   */
  public static final int Layout_layout_constraintHorizontal_bias = 0x00000000;
  public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00000000;
  public static final int Layout_layout_constraintHorizontal_weight = 0x00000000;
  public static final int Layout_layout_constraintLeft_creator = 0x00000000;
  public static final int Layout_layout_constraintLeft_toLeftOf = 0x00000000;
  public static final int Layout_layout_constraintLeft_toRightOf = 0x00000000;
  public static final int Layout_layout_constraintRight_creator = 0x00000000;
  public static final int Layout_layout_constraintRight_toLeftOf = 0x00000000;
  public static final int Layout_layout_constraintRight_toRightOf = 0x00000000;
  public static final int Layout_layout_constraintStart_toEndOf = 0x00000000;
  public static final int Layout_layout_constraintStart_toStartOf = 0x00000000;
  public static final int Layout_layout_constraintTop_creator = 0x00000000;
  public static final int Layout_layout_constraintTop_toBottomOf = 0x00000000;
  public static final int Layout_layout_constraintTop_toTopOf = 0x00000000;
  public static final int Layout_layout_constraintVertical_bias = 0x00000000;
  public static final int Layout_layout_constraintVertical_chainStyle = 0x00000000;
  public static final int Layout_layout_constraintVertical_weight = 0x00000000;
  public static final int Layout_layout_constraintWidth_default = 0x00000000;
  public static final int Layout_layout_constraintWidth_max = 0x00000000;
  public static final int Layout_layout_constraintWidth_min = 0x00000000;
  public static final int Layout_layout_constraintWidth_percent = 0x00000000;
  public static final int Layout_layout_editor_absoluteX = 0x00000000;
  public static final int Layout_layout_editor_absoluteY = 0x00000000;
  public static final int Layout_layout_goneMarginBottom = 0x00000000;
  public static final int Layout_layout_goneMarginEnd = 0x00000000;
  public static final int Layout_layout_goneMarginLeft = 0x00000000;
  public static final int Layout_layout_goneMarginRight = 0x00000000;
  public static final int Layout_layout_goneMarginStart = 0x00000000;
  public static final int Layout_layout_goneMarginTop = 0x00000000;
  public static final int Layout_maxHeight = 0x00000000;
  public static final int Layout_maxWidth = 0x00000000;
  public static final int Layout_minHeight = 0x00000000;
  public static final int Layout_minWidth = 0x00000000;
  /**
   * LinearLayoutCompat_Layout has four constants and LinearLayoutCompat nine, all 0.
   * LinearLayoutCompat_Layout_android_layout_weight is an index, so summing it adds nothing.
   */
  public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00000000;
  public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00000000;
  public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00000000;
  public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00000000;
  public static final int LinearLayoutCompat_android_baselineAligned = 0x00000000;
  public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000000;
  public static final int LinearLayoutCompat_android_gravity = 0x00000000;
  public static final int LinearLayoutCompat_android_orientation = 0x00000000;
  public static final int LinearLayoutCompat_android_weightSum = 0x00000000;
  public static final int LinearLayoutCompat_divider = 0x00000000;
  public static final int LinearLayoutCompat_dividerPadding = 0x00000000;
  public static final int LinearLayoutCompat_measureWithLargestChild = 0x00000000;
  public static final int LinearLayoutCompat_showDividers = 0x00000000;
  /**
   * ListPopupWindow has two constants, the horizontal and vertical dropdown offsets, and both are
   * 0.
   */
  public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00000000;
  public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00000000;
  /**
   * Three LoadingImageView constants, each 0. imageAspectRatio and imageAspectRatioAdjust are
   * separate fields of equal value, even though one name extends the other.
   */
  public static final int LoadingImageView_circleCrop = 0x00000000;
  public static final int LoadingImageView_imageAspectRatio = 0x00000000;
  public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
  /**
   * Fifteen constants in this group, each 0. The _repeatCount and _repeatMode entries hold the
   * index 0, not a count or a mode, so reading them gives the same number as reading _speed or
   * _scale.
   */
  public static final int LottieAnimationView_lottie_autoPlay = 0x00000000;
  public static final int LottieAnimationView_lottie_colorFilter = 0x00000000;
  public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x00000000;
  public static final int LottieAnimationView_lottie_fallbackRes = 0x00000000;
  public static final int LottieAnimationView_lottie_fileName = 0x00000000;
  public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x00000000;
  public static final int LottieAnimationView_lottie_loop = 0x00000000;
  public static final int LottieAnimationView_lottie_progress = 0x00000000;
  public static final int LottieAnimationView_lottie_rawRes = 0x00000000;
  public static final int LottieAnimationView_lottie_renderMode = 0x00000000;
  public static final int LottieAnimationView_lottie_repeatCount = 0x00000000;
  public static final int LottieAnimationView_lottie_repeatMode = 0x00000000;
  public static final int LottieAnimationView_lottie_scale = 0x00000000;
  public static final int LottieAnimationView_lottie_speed = 0x00000000;
  public static final int LottieAnimationView_lottie_url = 0x00000000;
  public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 0x00000000;
  /**
   * Twenty-four MapAttrs constants, each 0. The four latLngBounds entries (north-east and
   * south-west latitude and longitude) are equal ints, so no ordering of corners can be derived
   * from them.
   */
  public static final int MapAttrs_ambientEnabled = 0x00000000;
  public static final int MapAttrs_cameraBearing = 0x00000000;
  public static final int MapAttrs_cameraMaxZoomPreference = 0x00000000;
  public static final int MapAttrs_cameraMinZoomPreference = 0x00000000;
  public static final int MapAttrs_cameraTargetLat = 0x00000000;
  public static final int MapAttrs_cameraTargetLng = 0x00000000;
  public static final int MapAttrs_cameraTilt = 0x00000000;
  public static final int MapAttrs_cameraZoom = 0x00000000;
  public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000000;
  public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x00000000;
  public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x00000000;
  public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x00000000;
  public static final int MapAttrs_liteMode = 0x00000000;
  public static final int MapAttrs_mapType = 0x00000000;
  public static final int MapAttrs_uiCompass = 0x00000000;
  public static final int MapAttrs_uiMapToolbar = 0x00000000;
  public static final int MapAttrs_uiRotateGestures = 0x00000000;
  public static final int MapAttrs_uiScrollGestures = 0x00000000;
  public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00000000;
  public static final int MapAttrs_uiTiltGestures = 0x00000000;
  public static final int MapAttrs_uiZoomControls = 0x00000000;
  public static final int MapAttrs_uiZoomGestures = 0x00000000;
  public static final int MapAttrs_useViewLifecycle = 0x00000000;
  public static final int MapAttrs_zOrderOnTop = 0x00000000;
  /**
   * Three MaskEditText constants, each 0.
   */
  public static final int MaskEditText_mask = 0x00000000;
  public static final int MaskEditText_maskCharacter = 0x00000000;
  public static final int MaskEditText_maskStyle = 0x00000000;
  /**
   * MaterialAlertDialogTheme has five constants and MaterialAlertDialog four; all nine are 0, and
   * each group's array is empty.
   */
  public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00000000;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00000000;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00000000;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00000000;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00000000;
  public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00000000;
  public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00000000;
  public static final int MaterialAlertDialog_backgroundInsetStart = 0x00000000;
  public static final int MaterialAlertDialog_backgroundInsetTop = 0x00000000;
  public static final int MaterialAutoCompleteTextView_android_inputType = 0x00000000;
  /**
   * Three MaterialButtonToggleGroup constants, each 0. checkedButton, selectionRequired and
   * singleSelection compare equal.
   */
  public static final int MaterialButtonToggleGroup_checkedButton = 0x00000000;
  public static final int MaterialButtonToggleGroup_selectionRequired = 0x00000000;
  public static final int MaterialButtonToggleGroup_singleSelection = 0x00000000;
  /**
   * Twenty-one MaterialButton constants, each 0. The four android_inset entries match the four of
   * MaterialCalendarItem by suffix and by value.
   */
  public static final int MaterialButton_android_background = 0x00000000;
  public static final int MaterialButton_android_checkable = 0x00000000;
  public static final int MaterialButton_android_insetBottom = 0x00000000;
  public static final int MaterialButton_android_insetLeft = 0x00000000;
  public static final int MaterialButton_android_insetRight = 0x00000000;
  public static final int MaterialButton_android_insetTop = 0x00000000;
  public static final int MaterialButton_backgroundTint = 0x00000000;
  public static final int MaterialButton_backgroundTintMode = 0x00000000;
  public static final int MaterialButton_cornerRadius = 0x00000000;
  public static final int MaterialButton_elevation = 0x00000000;
  public static final int MaterialButton_icon = 0x00000000;
  public static final int MaterialButton_iconGravity = 0x00000000;
  public static final int MaterialButton_iconPadding = 0x00000000;
  public static final int MaterialButton_iconSize = 0x00000000;
  public static final int MaterialButton_iconTint = 0x00000000;
  public static final int MaterialButton_iconTintMode = 0x00000000;
  public static final int MaterialButton_rippleColor = 0x00000000;
  public static final int MaterialButton_shapeAppearance = 0x00000000;
  public static final int MaterialButton_shapeAppearanceOverlay = 0x00000000;
  public static final int MaterialButton_strokeColor = 0x00000000;
  public static final int MaterialButton_strokeWidth = 0x00000000;
  public static final int MaterialCalendarItem_android_insetBottom = 0x00000000;
  public static final int MaterialCalendarItem_android_insetLeft = 0x00000000;
  public static final int MaterialCalendarItem_android_insetRight = 0x00000000;
  public static final int MaterialCalendarItem_android_insetTop = 0x00000000;
  public static final int MaterialCalendarItem_itemFillColor = 0x00000000;
  public static final int MaterialCalendarItem_itemShapeAppearance = 0x00000000;
  public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00000000;
  public static final int MaterialCalendarItem_itemStrokeColor = 0x00000000;
  public static final int MaterialCalendarItem_itemStrokeWidth = 0x00000000;
  public static final int MaterialCalendarItem_itemTextColor = 0x00000000;
  /**
   * Nine MaterialCalendar constants, all 0. The day and year style entries, for example
   * dayTodayStyle and yearTodayStyle, are interchangeable by value.
   */
  public static final int MaterialCalendar_android_windowFullscreen = 0x00000000;
  public static final int MaterialCalendar_dayInvalidStyle = 0x00000000;
  public static final int MaterialCalendar_daySelectedStyle = 0x00000000;
  public static final int MaterialCalendar_dayStyle = 0x00000000;
  public static final int MaterialCalendar_dayTodayStyle = 0x00000000;
  public static final int MaterialCalendar_rangeFillColor = 0x00000000;
  public static final int MaterialCalendar_yearSelectedStyle = 0x00000000;
  public static final int MaterialCalendar_yearStyle = 0x00000000;
  public static final int MaterialCalendar_yearTodayStyle = 0x00000000;
  /**
   * Ten MaterialCardView constants, each 0. MaterialCardView_state_dragged sits among the
   * attribute indices and holds 0 like them, as do the state_ entries of AppBarLayoutStates.
   */
  public static final int MaterialCardView_android_checkable = 0x00000000;
  public static final int MaterialCardView_cardForegroundColor = 0x00000000;
  public static final int MaterialCardView_checkedIcon = 0x00000000;
  public static final int MaterialCardView_checkedIconTint = 0x00000000;
  public static final int MaterialCardView_rippleColor = 0x00000000;
  public static final int MaterialCardView_shapeAppearance = 0x00000000;
  public static final int MaterialCardView_shapeAppearanceOverlay = 0x00000000;
  public static final int MaterialCardView_state_dragged = 0x00000000;
  public static final int MaterialCardView_strokeColor = 0x00000000;
  public static final int MaterialCardView_strokeWidth = 0x00000000;
  /**
   * MaterialCheckBox_useMaterialThemeColors is 0, as are
   * MaterialRadioButton_useMaterialThemeColors and SwitchMaterial_useMaterialThemeColors: three
   * groups, three fields, one value.
   */
  public static final int MaterialCheckBox_buttonTint = 0x00000000;
  public static final int MaterialCheckBox_useMaterialThemeColors = 0x00000000;
  /**
   * Eight MaterialDrawerSliderView constants, each 0. The primary and secondary text and icon
   * entries coincide in value. MaterialDrawerTheme's two entries follow, also 0.
   */
  public static final int MaterialDrawerSliderView_materialDrawerBackground = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerDividerColor = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerInsetForeground = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerPrimaryIcon = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerPrimaryText = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerSecondaryIcon = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerSecondaryText = 0x00000000;
  public static final int MaterialDrawerSliderView_materialDrawerSelectedBackgroundColor = 0x00000000;
  public static final int MaterialDrawerTheme_materialDrawerHeaderStyle = 0x00000000;
  public static final int MaterialDrawerTheme_materialDrawerStyle = 0x00000000;
  /**
   * Thirteen MaterialProgressBar constants, each 0. Tint and TintMode come in pairs for four parts
   * (indeterminate, progress, progressBackground, secondaryProgress), and each pair's two fields
   * equal 0.
   */
  public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 0x00000000;
  public static final int MaterialProgressBar_mpb_indeterminateTint = 0x00000000;
  public static final int MaterialProgressBar_mpb_indeterminateTintMode = 0x00000000;
  public static final int MaterialProgressBar_mpb_progressBackgroundTint = 0x00000000;
  public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 0x00000000;
  public static final int MaterialProgressBar_mpb_progressStyle = 0x00000000;
  public static final int MaterialProgressBar_mpb_progressTint = 0x00000000;
  public static final int MaterialProgressBar_mpb_progressTintMode = 0x00000000;
  public static final int MaterialProgressBar_mpb_secondaryProgressTint = 0x00000000;
  public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 0x00000000;
  public static final int MaterialProgressBar_mpb_setBothDrawables = 0x00000000;
  public static final int MaterialProgressBar_mpb_showProgressBackground = 0x00000000;
  public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 0x00000000;
  public static final int MaterialRadioButton_buttonTint = 0x00000000;
  public static final int MaterialRadioButton_useMaterialThemeColors = 0x00000000;
  /**
   * Nine MaterialSearchView constants, each 0. MaterialSearchView_android_hint and
   * MaterialSearchView_android_textColorHint are distinct fields with the same value.
   */
  public static final int MaterialSearchView_android_hint = 0x00000000;
  public static final int MaterialSearchView_android_textColor = 0x00000000;
  public static final int MaterialSearchView_android_textColorHint = 0x00000000;
  public static final int MaterialSearchView_searchBackIcon = 0x00000000;
  public static final int MaterialSearchView_searchBackground = 0x00000000;
  public static final int MaterialSearchView_searchCloseIcon = 0x00000000;
  public static final int MaterialSearchView_searchSuggestionBackground = 0x00000000;
  public static final int MaterialSearchView_searchSuggestionIcon = 0x00000000;
  public static final int MaterialSearchView_searchVoiceIcon = 0x00000000;
  public static final int MaterialShape_shapeAppearance = 0x00000000;
  public static final int MaterialShape_shapeAppearanceOverlay = 0x00000000;
  /**
   * Seventeen MaterialSpinner constants, each 0. The padding entries come as four sides for the
   * spinner and four for its popup. All eight equal 0, so neither the side nor the target can be
   * chosen by number.
   */
  public static final int MaterialSpinner_ms_arrow_tint = 0x00000000;
  public static final int MaterialSpinner_ms_background_color = 0x00000000;
  public static final int MaterialSpinner_ms_background_selector = 0x00000000;
  public static final int MaterialSpinner_ms_dropdown_height = 0x00000000;
  public static final int MaterialSpinner_ms_dropdown_max_height = 0x00000000;
  public static final int MaterialSpinner_ms_hide_arrow = 0x00000000;
  public static final int MaterialSpinner_ms_hint = 0x00000000;
  public static final int MaterialSpinner_ms_hint_color = 0x00000000;
  public static final int MaterialSpinner_ms_padding_bottom = 0x00000000;
  public static final int MaterialSpinner_ms_padding_left = 0x00000000;
  public static final int MaterialSpinner_ms_padding_right = 0x00000000;
  public static final int MaterialSpinner_ms_padding_top = 0x00000000;
  public static final int MaterialSpinner_ms_popup_padding_bottom = 0x00000000;
  public static final int MaterialSpinner_ms_popup_padding_left = 0x00000000;
  public static final int MaterialSpinner_ms_popup_padding_right = 0x00000000;
  public static final int MaterialSpinner_ms_popup_padding_top = 0x00000000;
  public static final int MaterialSpinner_ms_text_color = 0x00000000;
  /**
   * MaterialTextAppearance has two lineHeight entries, with and without android_. MaterialTextView
   * repeats both and adds android_textAppearance. All five fields are 0.
   */
  public static final int MaterialTextAppearance_android_lineHeight = 0x00000000;
  public static final int MaterialTextAppearance_lineHeight = 0x00000000;
  public static final int MaterialTextView_android_lineHeight = 0x00000000;
  public static final int MaterialTextView_android_textAppearance = 0x00000000;
  public static final int MaterialTextView_lineHeight = 0x00000000;
  /**
   * Six MenuGroup constants, each 0. MenuItem below repeats android_enabled, android_id,
   * android_menuCategory, android_orderInCategory and android_visible, also 0.
   */
  public static final int MenuGroup_android_checkableBehavior = 0x00000000;
  public static final int MenuGroup_android_enabled = 0x00000000;
  public static final int MenuGroup_android_id = 0x00000000;
  public static final int MenuGroup_android_menuCategory = 0x00000000;
  public static final int MenuGroup_android_orderInCategory = 0x00000000;
  public static final int MenuGroup_android_visible = 0x00000000;
  /**
   * MenuItem has twenty-three constants, all 0. The first eight are written 0x00000000 and the
   * rest, from MenuItem_android_icon on, as 0, with no difference in value.
   */
  public static final int MenuItem_actionLayout = 0x00000000;
  public static final int MenuItem_actionProviderClass = 0x00000000;
  public static final int MenuItem_actionViewClass = 0x00000000;
  public static final int MenuItem_alphabeticModifiers = 0x00000000;
  public static final int MenuItem_android_alphabeticShortcut = 0x00000000;
  public static final int MenuItem_android_checkable = 0x00000000;
  public static final int MenuItem_android_checked = 0x00000000;
  public static final int MenuItem_android_enabled = 0x00000000;

  public static final int MenuItem_android_icon = 0;

  public static final int MenuItem_android_id = 0;

  public static final int MenuItem_android_menuCategory = 0;

  public static final int MenuItem_android_numericShortcut = 0;

  public static final int MenuItem_android_onClick = 0;

  public static final int MenuItem_android_orderInCategory = 0;

  public static final int MenuItem_android_title = 0;

  public static final int MenuItem_android_titleCondensed = 0;

  public static final int MenuItem_android_visible = 0;

  public static final int MenuItem_contentDescription = 0;

  public static final int MenuItem_iconTint = 0;

  public static final int MenuItem_iconTintMode = 0;

  public static final int MenuItem_numericModifiers = 0;

  public static final int MenuItem_showAsAction = 0;

  public static final int MenuItem_tooltipText = 0;

  /**
   * Nine MenuView constants, each 0. MenuView_android_windowAnimationStyle and
   * AppCompatTheme_android_windowAnimationStyle share both suffix and value.
   */
  public static final int MenuView_android_headerBackground = 0;

  public static final int MenuView_android_horizontalDivider = 0;

  public static final int MenuView_android_itemBackground = 0;

  public static final int MenuView_android_itemIconDisabledAlpha = 0;

  public static final int MenuView_android_itemTextAppearance = 0;

  public static final int MenuView_android_verticalDivider = 0;

  public static final int MenuView_android_windowAnimationStyle = 0;

  public static final int MenuView_preserveIconSpacing = 0;

  public static final int MenuView_subMenuArrow = 0;

  /**
   * Thirty-two MessageInput constants, each 0: eleven attachment button entries, eleven matching
   * input button entries, and ten others. Every colour state (default, disabled, pressed) for
   * background and icon is the same 0.
   */
  public static final int MessageInput_attachmentButtonBackground = 0;

  public static final int MessageInput_attachmentButtonDefaultBgColor = 0;

  public static final int MessageInput_attachmentButtonDefaultBgDisabledColor = 0;

  public static final int MessageInput_attachmentButtonDefaultBgPressedColor = 0;

  public static final int MessageInput_attachmentButtonDefaultIconColor = 0;

  public static final int MessageInput_attachmentButtonDefaultIconDisabledColor = 0;

  public static final int MessageInput_attachmentButtonDefaultIconPressedColor = 0;

  public static final int MessageInput_attachmentButtonHeight = 0;

  public static final int MessageInput_attachmentButtonIcon = 0;

  public static final int MessageInput_attachmentButtonMargin = 0;

  public static final int MessageInput_attachmentButtonWidth = 0;

  public static final int MessageInput_delayTypingStatus = 0;

  public static final int MessageInput_inputBackground = 0;

  public static final int MessageInput_inputButtonBackground = 0;

  public static final int MessageInput_inputButtonDefaultBgColor = 0;

  public static final int MessageInput_inputButtonDefaultBgDisabledColor = 0;

  public static final int MessageInput_inputButtonDefaultBgPressedColor = 0;

  public static final int MessageInput_inputButtonDefaultIconColor = 0;

  public static final int MessageInput_inputButtonDefaultIconDisabledColor = 0;

  public static final int MessageInput_inputButtonDefaultIconPressedColor = 0;

  public static final int MessageInput_inputButtonHeight = 0;

  public static final int MessageInput_inputButtonIcon = 0;

  public static final int MessageInput_inputButtonMargin = 0;

  public static final int MessageInput_inputButtonWidth = 0;

  public static final int MessageInput_inputCursorDrawable = 0;

  public static final int MessageInput_inputHint = 0;

  public static final int MessageInput_inputHintColor = 0;

  public static final int MessageInput_inputMaxLines = 0;

  public static final int MessageInput_inputText = 0;

  public static final int MessageInput_inputTextColor = 0;

  public static final int MessageInput_inputTextSize = 0;

  public static final int MessageInput_showAttachmentButton = 0;

  /**
   * Fifty MessagesList constants, all 0. There are five dateHeader entries, twenty-three incoming
   * entries, twenty-one outcoming entries and textAutoLink. The extra two on the incoming side are
   * the avatar height and width.
   */
  public static final int MessagesList_dateHeaderFormat = 0;

  public static final int MessagesList_dateHeaderPadding = 0;

  public static final int MessagesList_dateHeaderTextColor = 0;

  public static final int MessagesList_dateHeaderTextSize = 0;

  public static final int MessagesList_dateHeaderTextStyle = 0;

  public static final int MessagesList_incomingAvatarHeight = 0;

  public static final int MessagesList_incomingAvatarWidth = 0;

  public static final int MessagesList_incomingBubbleDrawable = 0;

  public static final int MessagesList_incomingBubblePaddingBottom = 0;

  public static final int MessagesList_incomingBubblePaddingLeft = 0;

  public static final int MessagesList_incomingBubblePaddingRight = 0;

  public static final int MessagesList_incomingBubblePaddingTop = 0;

  public static final int MessagesList_incomingDefaultBubbleColor = 0;

  public static final int MessagesList_incomingDefaultBubblePressedColor = 0;

  public static final int MessagesList_incomingDefaultBubbleSelectedColor = 0;

  public static final int MessagesList_incomingDefaultImageOverlayPressedColor = 0;

  public static final int MessagesList_incomingDefaultImageOverlaySelectedColor = 0;

  public static final int MessagesList_incomingImageOverlayDrawable = 0;

  public static final int MessagesList_incomingImageTimeTextColor = 0;

  public static final int MessagesList_incomingImageTimeTextSize = 0;

  public static final int MessagesList_incomingImageTimeTextStyle = 0;

  public static final int MessagesList_incomingTextColor = 0;

  public static final int MessagesList_incomingTextLinkColor = 0;

  public static final int MessagesList_incomingTextSize = 0;

  public static final int MessagesList_incomingTextStyle = 0;

  public static final int MessagesList_incomingTimeTextColor = 0;

  public static final int MessagesList_incomingTimeTextSize = 0;

  public static final int MessagesList_incomingTimeTextStyle = 0;

  public static final int MessagesList_outcomingBubbleDrawable = 0;

  public static final int MessagesList_outcomingBubblePaddingBottom = 0;

  public static final int MessagesList_outcomingBubblePaddingLeft = 0;

  public static final int MessagesList_outcomingBubblePaddingRight = 0;

  public static final int MessagesList_outcomingBubblePaddingTop = 0;

  public static final int MessagesList_outcomingDefaultBubbleColor = 0;

  public static final int MessagesList_outcomingDefaultBubblePressedColor = 0;

  public static final int MessagesList_outcomingDefaultBubbleSelectedColor = 0;

  public static final int MessagesList_outcomingDefaultImageOverlayPressedColor = 0;

  public static final int MessagesList_outcomingDefaultImageOverlaySelectedColor = 0;

  public static final int MessagesList_outcomingImageOverlayDrawable = 0;

  public static final int MessagesList_outcomingImageTimeTextColor = 0;

  public static final int MessagesList_outcomingImageTimeTextSize = 0;

  public static final int MessagesList_outcomingImageTimeTextStyle = 0;

  public static final int MessagesList_outcomingTextColor = 0;

  public static final int MessagesList_outcomingTextLinkColor = 0;

  public static final int MessagesList_outcomingTextSize = 0;

  public static final int MessagesList_outcomingTextStyle = 0;

  public static final int MessagesList_outcomingTimeTextColor = 0;

  public static final int MessagesList_outcomingTimeTextSize = 0;

  public static final int MessagesList_outcomingTimeTextStyle = 0;

  public static final int MessagesList_textAutoLink = 0;

  /**
   * Six MockView constants, each 0. The show flags and the colour entries compare equal.
   */
  public static final int MockView_mock_diagonalsColor = 0;

  public static final int MockView_mock_label = 0;

  public static final int MockView_mock_labelBackgroundColor = 0;

  public static final int MockView_mock_labelColor = 0;

  public static final int MockView_mock_showDiagonals = 0;

  public static final int MockView_mock_showLabel = 0;

  /**
   * MotionHelper, MotionLayout, MotionScene, MotionTelltales and Motion hold 2, 6, 2, 3 and 6
   * constants, all 0, each over its own empty array.
   */
  public static final int MotionHelper_onHide = 0;

  public static final int MotionHelper_onShow = 0;

  public static final int MotionLayout_applyMotionScene = 0;

  public static final int MotionLayout_currentState = 0;

  public static final int MotionLayout_layoutDescription = 0;

  public static final int MotionLayout_motionDebug = 0;

  public static final int MotionLayout_motionProgress = 0;

  public static final int MotionLayout_showPaths = 0;

  public static final int MotionScene_defaultDuration = 0;

  public static final int MotionScene_layoutDuringTransition = 0;

  public static final int MotionTelltales_telltales_tailColor = 0;

  public static final int MotionTelltales_telltales_tailScale = 0;

  public static final int MotionTelltales_telltales_velocityMode = 0;

  public static final int Motion_animate_relativeTo = 0;

  public static final int Motion_drawPath = 0;

  public static final int Motion_motionPathRotate = 0;

  public static final int Motion_motionStagger = 0;

  public static final int Motion_pathMotionArc = 0;

  public static final int Motion_transitionEasing = 0;

  /**
   * Nine NavAction constants, each 0. NavAction_launchSingleTop is placed last, out of name order,
   * and its value does not depend on where it sits.
   */
  public static final int NavAction_android_id = 0;

  public static final int NavAction_destination = 0;

  public static final int NavAction_enterAnim = 0;

  public static final int NavAction_exitAnim = 0;

  public static final int NavAction_popEnterAnim = 0;

  public static final int NavAction_popExitAnim = 0;

  public static final int NavAction_popUpTo = 0;

  public static final int NavAction_popUpToInclusive = 0;

  public static final int NavAction_launchSingleTop = 0;

  /**
   * NavArgument has four constants, NavDeepLink two, and NavGraphNavigator, NavHost and NavInclude
   * one each, all 0. A single-entry group such as NavHost still has no element behind its index,
   * because NavHost is new int[0].
   */
  public static final int NavArgument_android_defaultValue = 0;

  public static final int NavArgument_android_name = 0;

  public static final int NavArgument_argType = 0;

  public static final int NavArgument_nullable = 0;

  public static final int NavDeepLink_android_autoVerify = 0;

  public static final int NavDeepLink_uri = 0;

  public static final int NavGraphNavigator_startDestination = 0;

  public static final int NavHost_navGraph = 0;

  public static final int NavInclude_graph = 0;

  /**
   * Twenty-one NavigationView constants, each 0. The four itemShapeInset sides,
   * itemHorizontalPadding and itemIconPadding share that value, so a sum such as start + end over
   * them is 0.
   */
  public static final int NavigationView_android_background = 0;

  public static final int NavigationView_android_fitsSystemWindows = 0;

  public static final int NavigationView_android_maxWidth = 0;

  public static final int NavigationView_elevation = 0;

  public static final int NavigationView_headerLayout = 0;

  public static final int NavigationView_itemBackground = 0;

  public static final int NavigationView_itemHorizontalPadding = 0;

  public static final int NavigationView_itemIconPadding = 0;

  public static final int NavigationView_itemIconSize = 0;

  public static final int NavigationView_itemIconTint = 0;

  public static final int NavigationView_itemMaxLines = 0;

  public static final int NavigationView_itemShapeAppearance = 0;

  public static final int NavigationView_itemShapeAppearanceOverlay = 0;

  public static final int NavigationView_itemShapeFillColor = 0;

  public static final int NavigationView_itemShapeInsetBottom = 0;

  public static final int NavigationView_itemShapeInsetEnd = 0;

  public static final int NavigationView_itemShapeInsetStart = 0;

  public static final int NavigationView_itemShapeInsetTop = 0;

  public static final int NavigationView_itemTextAppearance = 0;

  public static final int NavigationView_itemTextColor = 0;

  public static final int NavigationView_menu = 0;

  /**
   * Navigator and OnClick have two constants each, all 0.
   */
  public static final int Navigator_android_id = 0;

  public static final int Navigator_android_label = 0;

  public static final int OnClick_clickAction = 0;

  public static final int OnClick_targetId = 0;

  /**
   * Twelve OnSwipe constants, each 0. maxAcceleration and maxVelocity are indices, not limits, and
   * they compare equal.
   */
  public static final int OnSwipe_dragDirection = 0;

  public static final int OnSwipe_dragScale = 0;

  public static final int OnSwipe_dragThreshold = 0;

  public static final int OnSwipe_limitBoundsTo = 0;

  public static final int OnSwipe_maxAcceleration = 0;

  public static final int OnSwipe_maxVelocity = 0;

  public static final int OnSwipe_moveWhenScrollAtTop = 0;

  public static final int OnSwipe_nestedScrollFlags = 0;

  public static final int OnSwipe_onTouchUp = 0;

  public static final int OnSwipe_touchAnchorId = 0;

  public static final int OnSwipe_touchAnchorSide = 0;

  public static final int OnSwipe_touchRegionId = 0;

  /**
   * PinViewTheme has one constant and PinView thirteen, all 0. PinView_itemCount is an index, so a
   * loop from 0 up to it runs no times, since 0 < 0 is false.
   */
  public static final int PinViewTheme_pinViewStyle = 0;

  public static final int PinView_android_cursorVisible = 0;

  public static final int PinView_android_itemBackground = 0;

  public static final int PinView_cursorColor = 0;

  public static final int PinView_cursorWidth = 0;

  public static final int PinView_hideLineWhenFilled = 0;

  public static final int PinView_itemCount = 0;

  public static final int PinView_itemHeight = 0;

  public static final int PinView_itemRadius = 0;

  public static final int PinView_itemSpacing = 0;

  public static final int PinView_itemWidth = 0;

  public static final int PinView_lineColor = 0;

  public static final int PinView_lineWidth = 0;

  public static final int PinView_viewType = 0;

  /**
   * Twenty PlayerControlView constants, each 0. Every suffix here appears again under PlayerView,
   * which adds twelve more for 32. fastforward_increment and rewind_increment are indices, not
   * time steps.
   */
  public static final int PlayerControlView_ad_marker_color = 0;

  public static final int PlayerControlView_ad_marker_width = 0;

  public static final int PlayerControlView_bar_height = 0;

  public static final int PlayerControlView_buffered_color = 0;

  public static final int PlayerControlView_controller_layout_id = 0;

  public static final int PlayerControlView_fastforward_increment = 0;

  public static final int PlayerControlView_played_ad_marker_color = 0;

  public static final int PlayerControlView_played_color = 0;

  public static final int PlayerControlView_repeat_toggle_modes = 0;

  public static final int PlayerControlView_rewind_increment = 0;

  public static final int PlayerControlView_scrubber_color = 0;

  public static final int PlayerControlView_scrubber_disabled_size = 0;

  public static final int PlayerControlView_scrubber_dragged_size = 0;

  public static final int PlayerControlView_scrubber_drawable = 0;

  public static final int PlayerControlView_scrubber_enabled_size = 0;

  public static final int PlayerControlView_show_shuffle_button = 0;

  public static final int PlayerControlView_show_timeout = 0;

  public static final int PlayerControlView_time_bar_min_update_interval = 0;

  public static final int PlayerControlView_touch_target_height = 0;

  public static final int PlayerControlView_unplayed_color = 0;

  /**
   * Thirty-two PlayerView constants, all 0. PlayerView_resize_mode shares its suffix and its value
   * with AspectRatioFrameLayout_resize_mode.
   */
  public static final int PlayerView_ad_marker_color = 0;

  public static final int PlayerView_ad_marker_width = 0;

  public static final int PlayerView_auto_show = 0;

  public static final int PlayerView_bar_height = 0;

  public static final int PlayerView_buffered_color = 0;

  public static final int PlayerView_controller_layout_id = 0;

  public static final int PlayerView_default_artwork = 0;

  public static final int PlayerView_fastforward_increment = 0;

  public static final int PlayerView_hide_during_ads = 0;

  public static final int PlayerView_hide_on_touch = 0;

  public static final int PlayerView_keep_content_on_player_reset = 0;

  public static final int PlayerView_played_ad_marker_color = 0;

  public static final int PlayerView_played_color = 0;

  public static final int PlayerView_player_layout_id = 0;

  public static final int PlayerView_repeat_toggle_modes = 0;

  public static final int PlayerView_resize_mode = 0;

  public static final int PlayerView_rewind_increment = 0;

  public static final int PlayerView_scrubber_color = 0;

  public static final int PlayerView_scrubber_disabled_size = 0;

  public static final int PlayerView_scrubber_dragged_size = 0;

  public static final int PlayerView_scrubber_drawable = 0;

  public static final int PlayerView_scrubber_enabled_size = 0;

  public static final int PlayerView_show_buffering = 0;

  public static final int PlayerView_show_shuffle_button = 0;

  public static final int PlayerView_show_timeout = 0;

  public static final int PlayerView_shutter_background_color = 0;

  public static final int PlayerView_surface_type = 0;

  public static final int PlayerView_time_bar_min_update_interval = 0;

  public static final int PlayerView_touch_target_height = 0;

  public static final int PlayerView_unplayed_color = 0;

  public static final int PlayerView_use_artwork = 0;

  public static final int PlayerView_use_controller = 0;

  /**
   * PopupWindowBackgroundState has one constant and PopupWindow three, all 0.
   */
  public static final int PopupWindowBackgroundState_state_above_anchor = 0;

  public static final int PopupWindow_android_popupAnimationStyle = 0;

  public static final int PopupWindow_android_popupBackground = 0;

  public static final int PopupWindow_overlapAnchor = 0;

  /**
   * Preference_useStockLayout is a single-entry group valued 0, like RangeSlider_values below.
   */
  public static final int Preference_useStockLayout = 0;

  /**
   * Five PropertySet constants, each 0. PropertySet_visibilityMode matches
   * Constraint_visibilityMode, and PropertySet_layout_constraintTag matches the constraintTag
   * entries of several groups.
   */
  public static final int PropertySet_android_alpha = 0;

  public static final int PropertySet_android_visibility = 0;

  public static final int PropertySet_layout_constraintTag = 0;

  public static final int PropertySet_motionProgress = 0;

  public static final int PropertySet_visibilityMode = 0;

  public static final int RangeSlider_values = 0;

  /**
   * RecycleListView has two constants, each 0.
   */
  public static final int RecycleListView_paddingBottomNoButtons = 0;

  public static final int RecycleListView_paddingTopNoTitle = 0;

  /**
   * Twelve RecyclerView constants, each 0. RecyclerView_spanCount holds the index 0, not a count,
   * and the four fastScroll drawable entries are equal too.
   */
  public static final int RecyclerView_android_clipToPadding = 0;

  public static final int RecyclerView_android_descendantFocusability = 0;

  public static final int RecyclerView_android_orientation = 0;

  public static final int RecyclerView_fastScrollEnabled = 0;

  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0;

  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0;

  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0;

  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0;

  public static final int RecyclerView_layoutManager = 0;

  public static final int RecyclerView_reverseLayout = 0;

  public static final int RecyclerView_spanCount = 0;

  public static final int RecyclerView_stackFromEnd = 0;

  public static final int ScrimInsetsFrameLayout_insetForeground = 0;

  public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

  /**
   * Seventeen SearchView constants, all 0. closeIcon, commitIcon, goIcon, searchHintIcon,
   * searchIcon and voiceIcon are six fields with one value.
   */
  public static final int SearchView_android_focusable = 0;

  public static final int SearchView_android_imeOptions = 0;

  public static final int SearchView_android_inputType = 0;

  public static final int SearchView_android_maxWidth = 0;

  public static final int SearchView_closeIcon = 0;

  public static final int SearchView_commitIcon = 0;

  public static final int SearchView_defaultQueryHint = 0;

  public static final int SearchView_goIcon = 0;

  public static final int SearchView_iconifiedByDefault = 0;

  public static final int SearchView_layout = 0;

  public static final int SearchView_queryBackground = 0;

  public static final int SearchView_queryHint = 0;

  public static final int SearchView_searchHintIcon = 0;

  public static final int SearchView_searchIcon = 0;

  public static final int SearchView_submitBackground = 0;

  public static final int SearchView_suggestionRowLayout = 0;

  public static final int SearchView_voiceIcon = 0;

  /**
   * Thirteen constants with the si prefix, each 0. ShaderImageView_siStrokeCap, siStrokeJoin and
   * siStrokeMiter are distinct names with equal values.
   */
  public static final int ShaderImageView_siArrowPosition = 0;

  public static final int ShaderImageView_siBorderAlpha = 0;

  public static final int ShaderImageView_siBorderColor = 0;

  public static final int ShaderImageView_siBorderType = 0;

  public static final int ShaderImageView_siBorderWidth = 0;

  public static final int ShaderImageView_siForeground = 0;

  public static final int ShaderImageView_siRadius = 0;

  public static final int ShaderImageView_siShape = 0;

  public static final int ShaderImageView_siSquare = 0;

  public static final int ShaderImageView_siStrokeCap = 0;

  public static final int ShaderImageView_siStrokeJoin = 0;

  public static final int ShaderImageView_siStrokeMiter = 0;

  public static final int ShaderImageView_siTriangleHeight = 0;

  /**
   * Ten ShapeAppearance constants, each 0: a cornerFamily and a cornerSize entry for all corners,
   * plus one per corner. Per-corner entries and the shared entry have the same value, so they
   * cannot be told apart by number.
   */
  public static final int ShapeAppearance_cornerFamily = 0;

  public static final int ShapeAppearance_cornerFamilyBottomLeft = 0;

  public static final int ShapeAppearance_cornerFamilyBottomRight = 0;

  public static final int ShapeAppearance_cornerFamilyTopLeft = 0;

  public static final int ShapeAppearance_cornerFamilyTopRight = 0;

  public static final int ShapeAppearance_cornerSize = 0;

  public static final int ShapeAppearance_cornerSizeBottomLeft = 0;

  public static final int ShapeAppearance_cornerSizeBottomRight = 0;

  public static final int ShapeAppearance_cornerSizeTopLeft = 0;

  public static final int ShapeAppearance_cornerSizeTopRight = 0;

  /**
   * Four ShapeableImageView constants, each 0, repeating suffixes found under MaterialButton and
   * MaterialCardView.
   */
  public static final int ShapeableImageView_shapeAppearance = 0;

  public static final int ShapeableImageView_shapeAppearanceOverlay = 0;

  public static final int ShapeableImageView_strokeColor = 0;

  public static final int ShapeableImageView_strokeWidth = 0;

  /**
   * SignInButton_scopeUris is an int index of 0, not a list. SignInButton_buttonSize and
   * SignInButton_colorScheme are 0 as well.
   */
  public static final int SignInButton_buttonSize = 0;

  public static final int SignInButton_colorScheme = 0;

  public static final int SignInButton_scopeUris = 0;

  /**
   * Thirty-one SimpleDraweeView constants, all 0. Twenty-nine match GenericDraweeHierarchy by
   * suffix; actualImageResource and actualImageUri appear only here.
   */
  public static final int SimpleDraweeView_actualImageResource = 0;

  public static final int SimpleDraweeView_actualImageScaleType = 0;

  public static final int SimpleDraweeView_actualImageUri = 0;

  public static final int SimpleDraweeView_backgroundImage = 0;

  public static final int SimpleDraweeView_fadeDuration = 0;

  public static final int SimpleDraweeView_failureImage = 0;

  public static final int SimpleDraweeView_failureImageScaleType = 0;

  public static final int SimpleDraweeView_overlayImage = 0;

  public static final int SimpleDraweeView_placeholderImage = 0;

  public static final int SimpleDraweeView_placeholderImageScaleType = 0;

  public static final int SimpleDraweeView_pressedStateOverlayImage = 0;

  public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0;

  public static final int SimpleDraweeView_progressBarImage = 0;

  public static final int SimpleDraweeView_progressBarImageScaleType = 0;

  public static final int SimpleDraweeView_retryImage = 0;

  public static final int SimpleDraweeView_retryImageScaleType = 0;

  public static final int SimpleDraweeView_roundAsCircle = 0;

  public static final int SimpleDraweeView_roundBottomEnd = 0;

  public static final int SimpleDraweeView_roundBottomLeft = 0;

  public static final int SimpleDraweeView_roundBottomRight = 0;

  public static final int SimpleDraweeView_roundBottomStart = 0;

  public static final int SimpleDraweeView_roundTopEnd = 0;

  public static final int SimpleDraweeView_roundTopLeft = 0;

  public static final int SimpleDraweeView_roundTopRight = 0;

  public static final int SimpleDraweeView_roundTopStart = 0;

  public static final int SimpleDraweeView_roundWithOverlayColor = 0;

  public static final int SimpleDraweeView_roundedCornerRadius = 0;

  public static final int SimpleDraweeView_roundingBorderColor = 0;

  public static final int SimpleDraweeView_roundingBorderPadding = 0;

  public static final int SimpleDraweeView_roundingBorderWidth = 0;

  public static final int SimpleDraweeView_viewAspectRatio = 0;

  /**
   * Slider has eighteen constants, all 0: eleven here and seven more after the array declarations,
   * from Slider_tickColor to Slider_trackHeight. Where a declaration sits in the class has no
   * effect on its value.
   */
  public static final int Slider_android_stepSize = 0;

  public static final int Slider_android_value = 0;

  public static final int Slider_android_valueFrom = 0;

  public static final int Slider_android_valueTo = 0;

  public static final int Slider_haloColor = 0;

  public static final int Slider_haloRadius = 0;

  public static final int Slider_labelBehavior = 0;

  public static final int Slider_labelStyle = 0;

  public static final int Slider_thumbColor = 0;

  public static final int Slider_thumbElevation = 0;

  public static final int Slider_thumbRadius = 0;

    /*
     * Integer index constants for styleable attributes, both single indices and index arrays.
     */

    public static final int[] AccountHeaderView;
    /**
     * Each int[] field is a blank final: it has no initializer and must be assigned exactly once
     * in the static block, or the class does not compile. final fixes only the reference, so array
     * elements stay writable through the field.
     */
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
    /**
     * Array fields are declared in name order up to Slider. Later ones are declared beside their
     * own index constants, but every array is still assigned only in the static block.
     */
    public static final int[] Constraint;
    public static final int[] ConstraintLayout_Layout;
    public static final int[] ConstraintLayout_placeholder;
    public static final int[] ConstraintSet;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;
    public static final int[] CropImageView;
    public static final int[] CustomAttribute;
    /**
     * The static block sets CustomProfileView to the array held by R.styleable.CustomProfileView.
     * It is that same array object, not a copy, so an element write through either name shows
     * through the other.
     */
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
    /**
     * KeyFrame, KeyFramesAcceleration and KeyFramesVelocity, like ActionMenuView, have array
     * fields but no Group_attr index constants in this class. Their arrays are new int[0] as well.
     */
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
     * The last seven Slider constants, declared after the Slider array field, are 0 like the first
     * eleven. A field's place relative to the arrays does not change its value, because constant
     * variables are set before any static block runs.
     */
    public static final int Slider_tickColor = 0;

    public static final int Slider_tickColorActive = 0;

    public static final int Slider_tickColorInactive = 0;

    public static final int Slider_trackColor = 0;

    public static final int Slider_trackColorActive = 0;

    public static final int Slider_trackColorInactive = 0;

    public static final int Slider_trackHeight = 0;

    /**
     * SmoothCheckBox has six constants, each 0. SmoothCheckBox_duration and
     * SmoothCheckBox_stroke_width, though one name suggests time and one a size, are the same int.
     */
    public static final int[] SmoothCheckBox;

    public static final int SmoothCheckBox_color_checked = 0;

    public static final int SmoothCheckBox_color_tick = 0;

    public static final int SmoothCheckBox_color_unchecked = 0;

    public static final int SmoothCheckBox_color_unchecked_stroke = 0;

    public static final int SmoothCheckBox_duration = 0;

    public static final int SmoothCheckBox_stroke_width = 0;

    /**
     * Snackbar (3 constants) and SnackbarLayout (8 constants) each have an array field declared
     * before their constants. All eleven constants are 0, and both arrays are empty.
     */
    public static final int[] Snackbar;

    public static final int[] SnackbarLayout;

    public static final int SnackbarLayout_actionTextColorAlpha = 0;

    public static final int SnackbarLayout_android_maxWidth = 0;

    public static final int SnackbarLayout_animationMode = 0;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0;

    public static final int SnackbarLayout_backgroundTint = 0;

    public static final int SnackbarLayout_backgroundTintMode = 0;

    public static final int SnackbarLayout_elevation = 0;

    public static final int SnackbarLayout_maxActionInlineWidth = 0;

    public static final int Snackbar_snackbarButtonStyle = 0;

    public static final int Snackbar_snackbarStyle = 0;

    public static final int Snackbar_snackbarTextViewStyle = 0;

    /**
     * Five Spinner constants follow, each 0. Spinner_popupTheme equals ActionBar_popupTheme and
     * Toolbar_popupTheme in value.
     */
    public static final int[] Spinner;

    public static final int Spinner_android_dropDownWidth = 0;

    public static final int Spinner_android_entries = 0;

    public static final int Spinner_android_popupBackground = 0;

    public static final int Spinner_android_prompt = 0;

    public static final int Spinner_popupTheme = 0;

    /**
     * Four arrays, State, StateListDrawable, StateListDrawableItem and StateSet, are declared
     * together before their ten constants. The ten are 0 and the four arrays are empty.
     */
    public static final int[] State;

    public static final int[] StateListDrawable;

    public static final int[] StateListDrawableItem;

    public static final int[] StateSet;

    public static final int StateListDrawableItem_android_drawable = 0;

    /**
     * The six StateListDrawable constants share suffixes with the six of
     * AnimatedStateListDrawableCompat: constantSize, dither, enterFadeDuration, exitFadeDuration,
     * variablePadding and visible. Each is 0.
     */
    public static final int StateListDrawable_android_constantSize = 0;

    public static final int StateListDrawable_android_dither = 0;

    public static final int StateListDrawable_android_enterFadeDuration = 0;

    public static final int StateListDrawable_android_exitFadeDuration = 0;

    public static final int StateListDrawable_android_variablePadding = 0;

    public static final int StateListDrawable_android_visible = 0;

    public static final int StateSet_defaultState = 0;

    public static final int State_android_id = 0;

    public static final int State_constraints = 0;

    /**
     * SwipeRefreshLayout has one constant, 0, over its empty array.
     */
    public static final int[] SwipeRefreshLayout;
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;

    /**
     * Four SwipeRevealLayout constants, each 0. SwipeRevealLayout_mode and
     * SwipeRevealLayout_dragEdge cannot be told apart by value.
     */
    public static final int[] SwipeRevealLayout;
    public static final int SwipeRevealLayout_dragEdge = 0;

    public static final int SwipeRevealLayout_flingVelocity = 0;

    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 0;

    public static final int SwipeRevealLayout_mode = 0;

    /**
     * Fourteen SwitchCompat constants, all 0. Thumb and track entries come in matching tint and
     * tintMode forms, and SwitchCompat_thumbTint == SwitchCompat_trackTint is true.
     */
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

    /**
     * Three TabItem constants, each 0. The android_icon, android_layout and android_text entries
     * compare equal.
     */
    public static final int[] TabItem;
    public static final int TabItem_android_icon = 0;

    public static final int TabItem_android_layout = 0;

    public static final int TabItem_android_text = 0;

    /**
     * Twenty-five TabLayout constants, each 0. tabPadding and its four side forms are equal.
     * tabMinWidth and tabMaxWidth are also equal, so neither is less than the other.
     */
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

    /**
     * Sixteen TextAppearance constants, each 0. fontFamily appears both with and without android_,
     * and shadowDx, shadowDy and shadowRadius are three equal ints.
     */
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

    /**
     * TextInputEditText has one constant, 0.
     */
    public static final int[] TextInputEditText;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0;

    /**
     * Sixty-two TextInputLayout constants, all 0, the largest group after the array declarations.
     * counterEnabled, errorEnabled, helperTextEnabled, hintEnabled and passwordToggleEnabled are
     * the same int, so a set of enabled indices built from them holds only 0.
     */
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

    /**
     * The end icon, error icon, start icon and password toggle entries each have Tint and TintMode
     * forms. Every one of them is 0.
     */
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

    /**
     * The placeholder, prefix and suffix entries come as text, appearance and colour triples, and
     * all nine equal 0.
     */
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

    /**
     * Three ThemeEnforcement constants, each 0. ThemeEnforcement_android_textAppearance joins the
     * many _android_textAppearance entries across groups, all 0.
     */
    public static final int[] ThemeEnforcement;
    public static final int ThemeEnforcement_android_textAppearance = 0;

    public static final int ThemeEnforcement_enforceMaterialTheme = 0;

    public static final int ThemeEnforcement_enforceTextAppearance = 0;

    /**
     * Thirty Toolbar constants, each 0. The six contentInset entries repeat ActionBar's six by
     * suffix. titleMargin and titleMargins are separate fields of the same value.
     */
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

    /**
     * Seven Tooltip constants, each 0. Tooltip_android_layout_margin and Tooltip_android_padding
     * compare equal.
     */
    public static final int[] Tooltip;
    public static final int Tooltip_android_layout_margin = 0;

    public static final int Tooltip_android_minHeight = 0;

    public static final int Tooltip_android_minWidth = 0;

    public static final int Tooltip_android_padding = 0;

    public static final int Tooltip_android_text = 0;

    public static final int Tooltip_android_textAppearance = 0;

    public static final int Tooltip_backgroundTint = 0;

    /**
     * Eleven Transform constants, all 0. They are KeyAttribute's twelve android_ suffixes minus
     * android_alpha: elevation and the rotation, scale, transformPivot and translation entries.
     */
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

    /**
     * Eleven Transition constants, each 0. Transition_constraintSetStart and
     * Transition_constraintSetEnd hold the same value, so a start and an end chosen by these
     * indices are one slot.
     */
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

    /**
     * Five Variant constants, each 0. The four region bounds are equal ints, so an ordering test
     * such as Variant_region_heightLessThan < Variant_region_heightMoreThan is false.
     */
    public static final int[] Variant;
    public static final int Variant_constraints = 0;

    public static final int Variant_region_heightLessThan = 0;

    public static final int Variant_region_heightMoreThan = 0;

    public static final int Variant_region_widthLessThan = 0;

    public static final int Variant_region_widthMoreThan = 0;

    /**
     * The View and ViewBackgroundHelper arrays are declared together. ViewBackgroundHelper's three
     * constants follow at once; View's five come after ViewPager2 and ViewPagerIndicator.
     */
    public static final int[] View;
    public static final int[] ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background = 0;

    public static final int ViewBackgroundHelper_backgroundTint = 0;

    public static final int ViewBackgroundHelper_backgroundTintMode = 0;

    public static final int[] ViewPager2;
    public static final int ViewPager2_android_orientation = 0;

    public static final int[] ViewPagerIndicator;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    /**
     * Five View constants, each 0. View_android_theme and View_theme, one with android_ and one
     * without, are equal.
     */
    public static final int View_android_focusable = 0;

    public static final int View_android_theme = 0;

    public static final int View_paddingEnd = 0;

    public static final int View_paddingStart = 0;

    public static final int View_theme = 0;

    /**
     * Three ViewStubCompat constants, each 0, ending the index list. ViewStubCompat_android_id and
     * ViewStubCompat_android_inflatedId compare equal.
     */
    public static final int[] ViewStubCompat;
    public static final int ViewStubCompat_android_id = 0;

    public static final int ViewStubCompat_android_inflatedId = 0;

    public static final int ViewStubCompat_android_layout = 0;

    static {
        // The arrays of the styleables that code reads are aapt's; the others have no attributes here.
        AccountHeaderView = new int[0];
        // These assignments run once, in this order, when the class is initialized. That happens
        // on the first read of any array field; reading only the int constants never reaches this
        // block. Each new int[0] is a fresh object, so no two of these empty arrays are ==, though
        // each has length 0.
        ActionBar = new int[0];
        ActionBarLayout = new int[0];
        ActionMenuItemView = new int[0];
        ActionMenuView = new int[0];
        ActionMode = new int[0];
        ActivityChooserView = new int[0];
        ActivityNavigator = new int[0];
        AdsAttrs = new int[0];
        AlertDialog = new int[0];
        AnimatedStateListDrawableCompat = new int[0];
        AnimatedStateListDrawableItem = new int[0];
        AnimatedStateListDrawableTransition = new int[0];
        AppBarLayout = new int[0];
        AppBarLayoutStates = new int[0];
        AppBarLayout_Layout = new int[0];
        AppCompatImageView = new int[0];
        AppCompatSeekBar = new int[0];
        AppCompatTextHelper = new int[0];
        AppCompatTextView = new int[0];
        AppCompatTheme = new int[0];
        AspectRatioFrameLayout = new int[0];
        Badge = new int[0];
        BarcodeScannerView = new int[0];
        BezelImageView = new int[0];
        BlurLayout = new int[0];
        BottomAppBar = new int[0];
        BottomNavigationView = new int[0];
        BottomSheetBehavior_Layout = new int[0];
        ButtonBarLayout = new int[0];
        CameraView = new int[0];
        CameraView_Layout = new int[0];
        CardView = new int[0];
        CarouselView = new int[0];
        Chip = new int[0];
        ChipGroup = new int[0];
        CircleImageView = new int[0];
        CirclePageIndicator = new int[0];
        CollapsingToolbarLayout = new int[0];
        CollapsingToolbarLayout_Layout = new int[0];
        ColorStateListItem = new int[0];
        CompoundButton = new int[0];
        Constraint = new int[0];
        ConstraintLayout_Layout = new int[0];
        ConstraintLayout_placeholder = new int[0];
        ConstraintSet = new int[0];
        CoordinatorLayout = new int[0];
        CoordinatorLayout_Layout = new int[0];
        CropImageView = new int[0];
        CustomAttribute = new int[0];
        // This is the only assignment that reads another class. It initializes R.styleable if that
        // has not already happened, then stores the array reference held there.
        // CustomProfileView.length is therefore that array's length, and index 0 for this group's
        // two constants is valid only if the length is at least 1.
        CustomProfileView = R.styleable.CustomProfileView;
        DefaultTimeBar = new int[0];
        DialogsList = new int[0];
        DiscreteScrollView = new int[0];
        DrawerArrowToggle = new int[0];
        DrawerLayout = new int[0];
        ExtendedFloatingActionButton = new int[0];
        ExtendedFloatingActionButton_Behavior_Layout = new int[0];
        FastScrollerThumbView = new int[0];
        FastScrollerView = new int[0];
        FlagImageView = new int[0];
        FlexboxLayout = new int[0];
        FlexboxLayout_Layout = new int[0];
        FloatingActionButton = new int[0];
        FloatingActionButton_Behavior_Layout = new int[0];
        FlowLayout = new int[0];
        FontFamily = new int[0];
        FontFamilyFont = new int[0];
        ForegroundLinearLayout = new int[0];
        Fragment = new int[0];
        FragmentContainerView = new int[0];
        GLAudioVisualizationView = new int[0];
        GenericDraweeHierarchy = new int[0];
        GifView = new int[0];
        GiphyGridView = new int[0];
        GradientColor = new int[0];
        GradientColorItem = new int[0];
        Iconics = new int[0];
        IconicsAnimateChanges = new int[0];
        IconicsCheckableTextView = new int[0];
        IconicsCompoundButton = new int[0];
        IconicsImageView = new int[0];
        IconicsTextView = new int[0];
        ImageFilterView = new int[0];
        Insets = new int[0];
        KeyAttribute = new int[0];
        KeyCycle = new int[0];
        KeyFrame = new int[0];
        KeyFramesAcceleration = new int[0];
        KeyFramesVelocity = new int[0];
        KeyPosition = new int[0];
        KeyTimeCycle = new int[0];
        KeyTrigger = new int[0];
        Layout = new int[0];
        LinearLayoutCompat = new int[0];
        LinearLayoutCompat_Layout = new int[0];
        ListPopupWindow = new int[0];
        LoadingImageView = new int[0];
        LottieAnimationView = new int[0];
        MDRootLayout = new int[0];
        MapAttrs = new int[0];
        MaskEditText = new int[0];
        MaterialAlertDialog = new int[0];
        MaterialAlertDialogTheme = new int[0];
        MaterialAutoCompleteTextView = new int[0];
        MaterialButton = new int[0];
        MaterialButtonToggleGroup = new int[0];
        MaterialCalendar = new int[0];
        MaterialCalendarItem = new int[0];
        MaterialCardView = new int[0];
        MaterialCheckBox = new int[0];
        MaterialDrawerSliderView = new int[0];
        MaterialDrawerTheme = new int[0];
        MaterialProgressBar = new int[0];
        MaterialRadioButton = new int[0];
        MaterialSearchView = new int[0];
        MaterialShape = new int[0];
        MaterialSpinner = new int[0];
        MaterialTextAppearance = new int[0];
        MaterialTextView = new int[0];
        MenuGroup = new int[0];
        MenuItem = new int[0];
        MenuView = new int[0];
        MessageInput = new int[0];
        MessagesList = new int[0];
        MockView = new int[0];
        Motion = new int[0];
        MotionHelper = new int[0];
        MotionLayout = new int[0];
        MotionScene = new int[0];
        MotionTelltales = new int[0];
        NavAction = new int[0];
        NavArgument = new int[0];
        NavDeepLink = new int[0];
        NavGraphNavigator = new int[0];
        NavHost = new int[0];
        NavInclude = new int[0];
        NavigationView = new int[0];
        Navigator = new int[0];
        OnClick = new int[0];
        OnSwipe = new int[0];
        PinView = new int[0];
        PinViewTheme = new int[0];
        PlayerControlView = new int[0];
        PlayerView = new int[0];
        PopupWindow = new int[0];
        PopupWindowBackgroundState = new int[0];
        Preference = new int[0];
        PropertySet = new int[0];
        RangeSlider = new int[0];
        RecycleListView = new int[0];
        RecyclerView = new int[0];
        ScrimInsetsFrameLayout = new int[0];
        ScrollingViewBehavior_Layout = new int[0];
        SearchView = new int[0];
        ShaderImageView = new int[0];
        ShapeAppearance = new int[0];
        ShapeableImageView = new int[0];
        SignInButton = new int[0];
        SimpleDraweeView = new int[0];
        Slider = new int[0];
        SmoothCheckBox = new int[0];
        Snackbar = new int[0];
        SnackbarLayout = new int[0];
        Spinner = new int[0];
        State = new int[0];
        StateListDrawable = new int[0];
        StateListDrawableItem = new int[0];
        StateSet = new int[0];
        SwipeRefreshLayout = new int[0];
        SwipeRevealLayout = new int[0];
        SwitchCompat = new int[0];
        SwitchMaterial = new int[0];
        TabItem = new int[0];
        TabLayout = new int[0];
        TextAppearance = new int[0];
        TextInputEditText = new int[0];
        TextInputLayout = new int[0];
        ThemeEnforcement = new int[0];
        Toolbar = new int[0];
        Tooltip = new int[0];
        Transform = new int[0];
        Transition = new int[0];
        Variant = new int[0];
        View = new int[0];
        ViewBackgroundHelper = new int[0];
        ViewPager2 = new int[0];
        ViewPagerIndicator = new int[0];
        // This is the last assignment. Each array field above gets exactly one assignment in this
        // block, as Java requires for a blank static final field; adding an array field means
        // adding its assignment here.
        ViewStubCompat = new int[0];
    }
}
