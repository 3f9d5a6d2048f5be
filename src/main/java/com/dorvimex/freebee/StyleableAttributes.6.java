package com.dorvimex.freebee;

/**
 * Every field is a public static final int set to the literal 0, which makes each a compile-time
 * constant. Java copies such values into the classes that read them when those classes are
 * compiled, so a change here only reaches callers that are recompiled. All fields share the value
 * 0. Comparing two of them therefore never tells two attributes apart. Any array read through one
 * of them reads element 0. Putting two of them as case labels in one switch fails to compile as
 * duplicate labels.
 */
public final class StyleableAttributes {
  /**
   * Fields are sorted by name in character-code order, and capital letters sort before the
   * underscore. That is why MotionTelltales_ comes before Motion_, PinViewTheme_ before PinView_,
   * and PopupWindowBackgroundState_ before PopupWindow_. New entries placed by the same rule keep
   * each prefix group in one contiguous run.
   */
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
   * The attachmentButton and inputButton entries form two parallel sets of eleven with the same
   * suffixes: background, three default background colors, three default icon colors, height,
   * icon, margin and width. An entry added to one set has no counterpart until it is added to the
   * other as well.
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
   * Every outcoming entry below has an incoming entry with the same suffix. The incoming side has
   * two more, the avatar height and width, giving 23 incoming entries against 21 outcoming. The
   * spelling "outcoming" is part of the field names, so lookups by name must use it as written.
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

  public static final int MockView_mock_diagonalsColor = 0;

  public static final int MockView_mock_label = 0;

  public static final int MockView_mock_labelBackgroundColor = 0;

  public static final int MockView_mock_labelColor = 0;

  public static final int MockView_mock_showDiagonals = 0;

  public static final int MockView_mock_showLabel = 0;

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

  /**
   * The Motion_ group sits after MotionHelper_, MotionLayout_, MotionScene_ and MotionTelltales_
   * because of the character-code order noted above. A search that stops at the first "Motion"
   * prefix lands on the wrong group.
   */
  public static final int Motion_animate_relativeTo = 0;

  public static final int Motion_drawPath = 0;

  public static final int Motion_motionPathRotate = 0;

  public static final int Motion_motionStagger = 0;

  public static final int Motion_pathMotionArc = 0;

  public static final int Motion_transitionEasing = 0;

  public static final int NavAction_android_id = 0;

  public static final int NavAction_destination = 0;

  public static final int NavAction_enterAnim = 0;

  public static final int NavAction_exitAnim = 0;

  public static final int NavAction_popEnterAnim = 0;

  public static final int NavAction_popExitAnim = 0;

  public static final int NavAction_popUpTo = 0;

  public static final int NavAction_popUpToInclusive = 0;

  /**
   * launchSingleTop follows popUpToInclusive instead of its alphabetical place after exitAnim.
   * Locate NavAction entries by name, not by position.
   */
  public static final int NavAction_launchSingleTop = 0;

  public static final int NavArgument_android_defaultValue = 0;

  public static final int NavArgument_android_name = 0;

  public static final int NavArgument_argType = 0;

  public static final int NavArgument_nullable = 0;

  public static final int NavDeepLink_android_autoVerify = 0;

  public static final int NavDeepLink_uri = 0;

  public static final int NavGraphNavigator_startDestination = 0;

  public static final int NavHost_navGraph = 0;

  public static final int NavInclude_graph = 0;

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

  public static final int Navigator_android_id = 0;

  public static final int Navigator_android_label = 0;

  public static final int OnClick_clickAction = 0;

  public static final int OnClick_targetId = 0;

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
   * The PlayerControlView attribute parts use lower case with underscores, unlike most groups
   * here. Name-based lookups must match that spelling exactly.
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
   * PlayerView repeats all twenty PlayerControlView attribute names, from ad_marker_color through
   * unplayed_color, and adds its own, such as auto_show, resize_mode and surface_type. Each group
   * keeps a separate constant per name. Because every value is 0, using a PlayerControlView
   * constant where a PlayerView one was meant yields the same number and no compile error.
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
   * PopupWindowBackgroundState_ precedes PopupWindow_ only because a capital letter sorts before
   * the underscore.
   */
  public static final int PopupWindowBackgroundState_state_above_anchor = 0;

  public static final int PopupWindow_android_popupAnimationStyle = 0;

  public static final int PopupWindow_android_popupBackground = 0;

  public static final int PopupWindow_overlapAnchor = 0;

  public static final int Preference_useStockLayout = 0;

  public static final int PropertySet_android_alpha = 0;

  public static final int PropertySet_android_visibility = 0;

  public static final int PropertySet_layout_constraintTag = 0;

  public static final int PropertySet_motionProgress = 0;

  public static final int PropertySet_visibilityMode = 0;

  /**
   * RangeSlider has a single entry here. Slider entries further down use their own prefix and are
   * not shared with it.
   */
  public static final int RangeSlider_values = 0;

  public static final int RecycleListView_paddingBottomNoButtons = 0;

  public static final int RecycleListView_paddingTopNoTitle = 0;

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
   * Corner family and corner size each come as one general entry plus four per-corner entries:
   * BottomLeft, BottomRight, TopLeft and TopRight. An added corner option needs all five to stay
   * symmetric.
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

  public static final int ShapeableImageView_shapeAppearance = 0;

  public static final int ShapeableImageView_shapeAppearanceOverlay = 0;

  public static final int ShapeableImageView_strokeColor = 0;

  public static final int ShapeableImageView_strokeWidth = 0;

  public static final int SignInButton_buttonSize = 0;

  public static final int SignInButton_colorScheme = 0;

  public static final int SignInButton_scopeUris = 0;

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

  /**
   * Rounding entries name both absolute sides (Left, Right) and relative sides (Start, End) for
   * top and bottom. That makes eight per-corner entries alongside roundAsCircle and
   * roundedCornerRadius.
   */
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
   * The android_ prefixed Slider entries sort before haloColor and the rest because lowercase "a"
   * precedes "h". The same rule holds in every group that mixes android_ and other names.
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
}
