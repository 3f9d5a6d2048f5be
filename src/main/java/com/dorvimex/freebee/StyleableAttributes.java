package com.dorvimex.freebee;

/**
 * Index constants for styleable attributes.
 */
public final class StyleableAttributes {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a value here does not reach callers that were already compiled until they are
     * recompiled too.
     */
    public static final int AccountHeaderView_materialDrawerCompactStyle = 0;
    public static final int AccountHeaderView_materialDrawerHeaderLayout = 0;
    public static final int AccountHeaderView_materialDrawerHeaderSelectionSubtext = 0;
    public static final int AccountHeaderView_materialDrawerHeaderSelectionText = 0;

    /**
     * The part before the first underscore names the group, and the rest names the attribute. The
     * same attribute name appears in several groups, for example background, height and elevation.
     * The group prefix is what keeps such fields distinct, because two fields in one class cannot
     * share a name.
     */
    public static final int ActionBar_background = 0;
    public static final int ActionBar_backgroundSplit = 0;
    public static final int ActionBar_backgroundStacked = 0;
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
     * A group may hold a single entry. The prefix is still needed so the name cannot clash with an
     * attribute of the same name in another group.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0;

    public static final int ActionMenuItemView_android_minWidth = 0;

    public static final int ActionMode_background = 0;
    public static final int ActionMode_backgroundSplit = 0;
    public static final int ActionMode_closeItemLayout = 0;
    public static final int ActionMode_height = 0;
    public static final int ActionMode_subtitleTextStyle = 0;
    public static final int ActionMode_titleTextStyle = 0;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
    public static final int ActivityChooserView_initialActivityCount = 0;

    /**
     * Declaration order carries no meaning. Every value is written out explicitly, so moving,
     * inserting or removing a line leaves the other values as they are. Here the android_ entry
     * comes first, ahead of the names that would sort before it.
     */
    public static final int ActivityNavigator_android_name = 0;
    public static final int ActivityNavigator_action = 0;
    public static final int ActivityNavigator_data = 0;
    public static final int ActivityNavigator_dataPattern = 0;
    public static final int ActivityNavigator_targetPackage = 0;

    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 0;
    public static final int AdsAttrs_adUnitId = 0;

    public static final int AlertDialog_android_layout = 0;
    public static final int AlertDialog_buttonIconDimen = 0;
    public static final int AlertDialog_buttonPanelSideLayout = 0;
    public static final int AlertDialog_listItemLayout = 0;
    public static final int AlertDialog_listLayout = 0;
    public static final int AlertDialog_multiChoiceItemLayout = 0;
    public static final int AlertDialog_showTitle = 0;
    public static final int AlertDialog_singleChoiceItemLayout = 0;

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

    public static final int AppBarLayoutStates_state_collapsed = 0;
    public static final int AppBarLayoutStates_state_collapsible = 0;
    public static final int AppBarLayoutStates_state_liftable = 0;
    public static final int AppBarLayoutStates_state_lifted = 0;

    /**
     * Names carrying the _Layout_ infix form their own group, apart from the plain AppBarLayout_
     * entries that follow. Keep the infix when adding entries of this kind, or they will merge
     * into the other group's namespace.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 0;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0;

    /**
     * The android_ part is kept inside the field name as it stands. AppBarLayout_elevation and
     * AppBarLayout_android_background are therefore two separate names, and each must be looked up
     * by its full spelling.
     */
    public static final int AppBarLayout_android_background = 0;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 0;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 0;
    public static final int AppBarLayout_elevation = 0;
    public static final int AppBarLayout_expanded = 0;
    public static final int AppBarLayout_liftOnScroll = 0;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 0;
    public static final int AppBarLayout_statusBarForeground = 0;

    public static final int AppCompatImageView_android_src = 0;
    public static final int AppCompatImageView_srcCompat = 0;
    public static final int AppCompatImageView_tint = 0;
    public static final int AppCompatImageView_tintMode = 0;

    public static final int AppCompatSeekBar_android_thumb = 0;
    public static final int AppCompatSeekBar_tickMark = 0;
    public static final int AppCompatSeekBar_tickMarkTint = 0;
    public static final int AppCompatSeekBar_tickMarkTintMode = 0;

    public static final int AppCompatTextHelper_android_drawableBottom = 0;
    public static final int AppCompatTextHelper_android_drawableEnd = 0;
    public static final int AppCompatTextHelper_android_drawableLeft = 0;
    public static final int AppCompatTextHelper_android_drawableRight = 0;
    public static final int AppCompatTextHelper_android_drawableStart = 0;
    public static final int AppCompatTextHelper_android_drawableTop = 0;
    public static final int AppCompatTextHelper_android_textAppearance = 0;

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

    public static final int AspectRatioFrameLayout_resize_mode = 0;

    /**
     * The last two entries break alphabetical order within this group. That has no effect on any
     * value, because each one is assigned directly.
     */
    public static final int Badge_backgroundColor = 0;
    public static final int Badge_badgeGravity = 0;
    public static final int Badge_badgeTextColor = 0;
    public static final int Badge_maxCharacterCount = 0;
    public static final int Badge_number = 0;
    public static final int Badge_horizontalOffset = 0;
    public static final int Badge_verticalOffset = 0;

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

    public static final int BezelImageView_materialDrawerDrawCircularShadow = 0;
    public static final int BezelImageView_materialDrawerMaskDrawable = 0;
    public static final int BezelImageView_materialDrawerSelectorOnPress = 0;

    public static final int BlurLayout_blk_alpha = 0;
    public static final int BlurLayout_blk_blurRadius = 0;
    public static final int BlurLayout_blk_cornerRadius = 0;
    public static final int BlurLayout_blk_downscaleFactor = 0;
    public static final int BlurLayout_blk_fps = 0;

    /**
     * BottomAppBar_elevation, BottomNavigationView_elevation, AppBarLayout_elevation and
     * ActionBar_elevation are four separate fields. Editing one does not change the others.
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
     * This group also uses the _Layout_ infix and mixes android_ entries with plain ones under one
     * prefix. Look the name up by its full spelling, not by the attribute part alone.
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

    public static final int ButtonBarLayout_allowStacking = 0;

    /**
     * The CameraView_Layout_ group is kept apart from the CameraView_ group below it by the infix.
     * Code reading one group's names will not pick up the other's.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 0;
    public static final int CameraView_Layout_layout_drawOnPreview = 0;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 0;

    /**
     * Fields are public, so any class in the program can read them by class name. The class is
     * final, so it cannot be extended to add or shadow entries; new constants have to be declared
     * here.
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
    public static final int CameraView_cameraFrameProcessingPoolSize = 0;
}
