package com.dorvimex.freebee;

// Constants for the styleable attribute arrays, from CameraView through ConstraintSet.
public final class StyleableAttributes {
    /**
     * Every field here is a compile-time constant with the value 0, so all 323 names compare equal
     * and none can be told apart from another by value. Any of them used as an index reads the
     * first slot. Two of them used as case labels in one switch are duplicate labels, and that
     * does not compile. javac copies static final int constants into the classes that read them,
     * so a changed value here reaches those classes only after they are recompiled. The class is
     * final but keeps the default public constructor, so it can still be instantiated even though
     * it holds no instance state.
     */
    public static final int CameraView_cameraGestureLongTap = 0;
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
    public static final int ChipGroup_checkedChip = 0;
    public static final int ChipGroup_chipSpacing = 0;
    public static final int ChipGroup_chipSpacingHorizontal = 0;
    public static final int ChipGroup_chipSpacingVertical = 0;
    public static final int ChipGroup_selectionRequired = 0;
    public static final int ChipGroup_singleLine = 0;
    public static final int ChipGroup_singleSelection = 0;
    /**
     * ChipGroup_ names sit above Chip_ names because the list runs in character-code order, where
     * every uppercase letter sorts before the underscore. A new name goes where that order puts
     * it, which is not always next to the group it looks closest to.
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
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 0;
    public static final int CircleImageView_civ_border_width = 0;
    public static final int CircleImageView_civ_circle_background_color = 0;
    /**
     * Several suffixes here also appear under CarouselView_: fillColor, pageColor, radius, snap,
     * strokeColor and strokeWidth. Each prefix owns its own field, so changing the value under one
     * prefix leaves its twin under the other unchanged.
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
     * By the same ordering, the CollapsingToolbarLayout_Layout_ names come before the rest of
     * their group, since uppercase L sorts before the lowercase letters that start the other
     * names.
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
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two distinct fields. The
     * android_ part of a name is kept as written and marks a separate entry, not an alias of the
     * unprefixed name.
     */
    public static final int ColorStateListItem_alpha = 0;
    public static final int ColorStateListItem_android_alpha = 0;
    public static final int ColorStateListItem_android_color = 0;
    public static final int CompoundButton_android_button = 0;
    public static final int CompoundButton_buttonCompat = 0;
    public static final int CompoundButton_buttonTint = 0;
    public static final int CompoundButton_buttonTintMode = 0;
    /**
     * This group mixes android_ names with unprefixed ones in a single sorted run. The android_
     * names come first only because lowercase a sorts before b, c, f and l, not because they form
     * a separate block.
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
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0;
    /**
     * The placeholder names come after the whole ConstraintLayout_Layout_ run because lowercase p
     * sorts after uppercase L. They form their own prefix, so they are not members of the Layout
     * group above.
     */
    public static final int ConstraintLayout_placeholder_content = 0;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0;
    /**
     * Many ConstraintSet_ names repeat a ConstraintLayout_Layout_ suffix, for example
     * barrierMargin, chainUseRtl and flow_wrapMode. They are separate fields, so a value given to
     * one does not carry over to its counterpart.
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
}
