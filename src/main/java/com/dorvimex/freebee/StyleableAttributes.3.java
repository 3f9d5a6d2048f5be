package com.dorvimex.freebee;

/**
 * Index constants for styleable attributes, covering ConstraintSet, Constraint,
 * CoordinatorLayout, CropImageView, CustomAttribute and several other view families.
 */
public final class StyleableAttributes {

  /**
   * Every constant in this class is the compile-time value 0, so none of them can be told apart by
   * value. A lookup such as an array read with any of these names always reads element 0. A
   * comparison between any two of them is always true.
   */
  public static final int ConstraintSet_layout_constraintGuide_end = 0;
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
  public static final int ConstraintSet_motionProgress = 0;
  public static final int ConstraintSet_motionStagger = 0;
  public static final int ConstraintSet_pathMotionArc = 0;
  public static final int ConstraintSet_pivotAnchor = 0;
  public static final int ConstraintSet_transitionEasing = 0;
  public static final int ConstraintSet_transitionPathRotate = 0;
  /**
   * Within this family the android_ names come first because 'a' sorts before every other
   * lowercase letter that starts the remaining suffixes. Constraint_android_id and
   * Fragment_android_id share a suffix, and like every other pair here they share the value 0, so
   * code cannot use the value to tell which family a lookup came from.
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
   * The layout_ names in this family run from constrainedHeight to goneMarginTop in ASCII order.
   * For example, constraintBaseline comes before constraintBottom because 'a' sorts before 'o'.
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
  public static final int Constraint_visibilityMode = 0;
  /**
   * The nested Layout_ names come before keylines and statusBarBackground because uppercase 'L'
   * (76) sorts before lowercase 'k' (107) and 's' (115).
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
   * Names with PX, such as cropMaxCropResultHeightPX, keep their capitals as they stand. Sorting
   * compares the whole name, so cropMaxCropResultHeightPX stays above cropMaxCropResultWidthPX
   * ('H' before 'W').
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
   * Each CustomAttribute name carries its value type in the suffix, such as Boolean or Float. All
   * of them still hold 0 here, so the type must come from the name, never from the value.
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
  public static final int CustomProfileView_profileBackground = 0;
  public static final int CustomProfileView_textSize = 0;
  /**
   * Snake_case suffixes such as ad_marker_color are kept exactly as written. Renaming one changes
   * both its sort position and every reference to it.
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
   * This is the longest family after Constraint. The unread names follow the plain ones because
   * 'U' in dialogUnread sorts after 'T' in dialogTitle.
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
  public static final int DiscreteScrollView_dsv_orientation = 0;
  public static final int DrawerArrowToggle_arrowHeadLength = 0;
  public static final int DrawerArrowToggle_arrowShaftLength = 0;
  public static final int DrawerArrowToggle_barLength = 0;
  public static final int DrawerArrowToggle_color = 0;
  public static final int DrawerArrowToggle_drawableSize = 0;
  public static final int DrawerArrowToggle_gapBetweenBars = 0;
  public static final int DrawerArrowToggle_spinBars = 0;
  public static final int DrawerArrowToggle_thickness = 0;
  public static final int DrawerLayout_elevation = 0;
  /**
   * The Behavior_Layout_ names sort before elevation because uppercase 'B' comes before every
   * lowercase letter.
   */
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0;
  public static final int ExtendedFloatingActionButton_elevation = 0;
  public static final int ExtendedFloatingActionButton_extendMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_hideMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_showMotionSpec = 0;
  public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0;
  /**
   * FastScrollerThumbView sorts before FastScrollerView because 'T' comes before 'V'. Both
   * families define android_textAppearance and android_textColor with the same value 0.
   */
  public static final int FastScrollerThumbView_android_textAppearance = 0;
  public static final int FastScrollerThumbView_android_textColor = 0;
  public static final int FastScrollerThumbView_iconColor = 0;
  public static final int FastScrollerThumbView_thumbColor = 0;
  public static final int FastScrollerView_android_textAppearance = 0;
  public static final int FastScrollerView_android_textColor = 0;
  public static final int FastScrollerView_iconColor = 0;
  public static final int FastScrollerView_textPadding = 0;
  public static final int FlagImageView_countryCode = 0;
  /**
   * The Layout_ child names come first for the same uppercase-before-lowercase reason as
   * CoordinatorLayout.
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
   * FloatingActionButton_Behavior_Layout_behavior_autoHide matches the
   * ExtendedFloatingActionButton name in suffix and value. Only the name identifies which family
   * is meant.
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
  public static final int FlowLayout_itemSpacing = 0;
  public static final int FlowLayout_lineSpacing = 0;
  /**
   * FontFamilyFont sorts above FontFamily_ because 'F' (70) sorts before '_' (95). Each android_
   * name here has a twin without the prefix, such as android_font and font, and both hold 0.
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
  public static final int FontFamily_fontProviderAuthority = 0;
  public static final int FontFamily_fontProviderCerts = 0;
  public static final int FontFamily_fontProviderFetchStrategy = 0;
  public static final int FontFamily_fontProviderFetchTimeout = 0;
  public static final int FontFamily_fontProviderPackage = 0;
  public static final int FontFamily_fontProviderQuery = 0;
  public static final int ForegroundLinearLayout_android_foreground = 0;
  public static final int ForegroundLinearLayout_android_foregroundGravity = 0;
  public static final int ForegroundLinearLayout_foregroundInsidePadding = 0;
  /**
   * FragmentContainerView sits above Fragment_android_id by the same uppercase-before-underscore
   * rule used for ConstraintSet and FontFamilyFont.
   */
  public static final int FragmentContainerView_android_name = 0;
  public static final int FragmentContainerView_android_tag = 0;
  public static final int Fragment_android_id = 0;
}
