/*
 * Gathers resource ids shared across screens: Lato font styleables and asset path, floating action
 * button dimensions and attributes, navigation, label, web view, question-answer and settings list
 * items, slide animations, and two dialog layouts. Nearly every method returns a constant.
 * loadProgressRotation is the one that does work, building an Animation with the given Context.
 */
package com.sydetec.droid.resource;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sydetec.res.AnimResources;
import com.sydetec.res.DimenResources;
import com.sydetec.res.DrawableResources;
import com.sydetec.res.LayoutIds;
import com.sydetec.res.Styleable;
import com.sydetec.res.ViewIds;

/*
 * Class to get all the generally used resource ids.
 * */
@SuppressWarnings({"SameReturnValue"})
public class UiResourceIds {

    // The array and the index from getLatoTextViewFontStyle go together: the index picks the
    // latoTextStyle attribute out of this array.
    public int[] getLatoTextViewStyleable() {
        return com.sydetec.res.Styleable.LatoTextView;
    }

    public int getLatoTextViewFontStyle() {
        return com.sydetec.res.Styleable.LatoTextView_latoTextStyle;
    }

    // Normal and mini sizes each have a matching shadow dimension, getFabShadowSize and
    // getFabMiniShadowSize.
    public int getFabSizeNormal() {
        return DimenResources.fab_size_normal;
    }

    public int getFabSizeMini() {
        return DimenResources.fab_size_mini;
    }

    public int getFabShadowSize() {
        return DimenResources.fab_shadow_size;
    }

    public int getFabMiniShadowSize() {
        return DimenResources.fab_mini_shadow_size;
    }

    // The indexes from getFabColorNormal to getFabType refer into this array.
    public int[] getFloatingActionButtonStyleable() {
        return Styleable.FloatingActionButton;
    }

    public int getFabColorNormal() {
        return Styleable.FloatingActionButton_fab_colorNormal;
    }

    public int getFabColorPressed() {
        return Styleable.FloatingActionButton_fab_colorPressed;
    }

    public int getFabShadow() {
        return Styleable.FloatingActionButton_fab_shadow;
    }

    public int getFabType() {
        return Styleable.FloatingActionButton_fab_type;
    }

    public  int getShadow() {
        return DrawableResources.shadow;
    }

    public int getScreenSizeLayoutId() {
        return LayoutIds.check_size;
    }

    public int getScreenSizeLabelId() {
        return ViewIds.screenSize;
    }

    public int getNavListItem() {
        return LayoutIds.nav_list_item;
    }

    public int getNavLeftBorder() {
        return ViewIds.navLeftBorder;
    }

    public int getNavText() {
        return ViewIds.navText;
    }

    public int getNavRightIcon() {
        return ViewIds.navRightIcon;
    }

    public int getNavRightCheckbox() {
        return ViewIds.navRightCheckbox;
    }

    public int getLabel() {
        return LayoutIds.label;
    }

    public int getLabelTextView() {
        return ViewIds.labelTextView;
    }

    // getWebViewLayout, getWebView and getLoadingImg return the same constants as WebViewIds,
    // which boxes them as Integer.
    public int getWebViewLayout() {
        return LayoutIds.web_view;
    }

    public int getLoadingImg() {
        return ViewIds.loadingImg;
    }

    public int getWebView() {
        return ViewIds.webView;
    }

    public int getQuesAnswerItem() {
        return LayoutIds.ques_answer_item;
    }

    public int getQuesText() {
        return ViewIds.quesText;
    }

    // Loads progress_rotation anew on each call through AnimationUtils.loadAnimation, which throws
    // Resources.NotFoundException if the id cannot be found; WebViewIds.getProgressRotation
    // returns the bare id instead.
    public Animation loadProgressRotation(Context ctx) {
        return AnimationUtils.loadAnimation(ctx, AnimResources.progress_rotation);
    }

    public int getAnsText() {
        return ViewIds.ansText;
    }

    public int getSettingsListItemLayout() {
        return LayoutIds.settings_list_item_layout;
    }

    public int getItemText() {
        return ViewIds.itemText;
    }

    public int getItemImage() {
        return ViewIds.itemImage;
    }
    // A relative path string, not a resource id; nothing here checks that the file exists.
    public String getLatoFontPath() {
        return "fonts/lato_reg.ttf";
    }

    public int getDropDownResource() {
        return LayoutIds.simple_spinner_dropdown_item;
    }

    // Hide and show use out_from_right and in_from_right; the exit animation is a third id, shared
    // with ExitAnimationIds.
    public int getHideAnimation() {
        return AnimResources.out_from_right;
    }

    public int getExitFromRightAnimation() {
        return AnimResources.exit_from_right;
    }

    public int getShowAnimation() {
        return AnimResources.in_from_right;
    }
    // The getters from here to dialogButtonsContainerId sit with the alert layout. Those after
    // singleButtonDialogLayout are the progress-prefixed counterparts, so keep the two groups apart
    // when editing.
    public int dialogLayout() {
        return LayoutIds.alert_layout;
    }
    public int dialogScrollViewId() {
        return ViewIds.viewTopContainer;
    }
    public int dialogBaseLayoutId() {
        return ViewIds.viewSuperContainer;
    }
    // The getter is named dialogTitleId but reads ViewIds.msg, so search for msg when tracing it.
    public int dialogTitleId() {
        return ViewIds.msg;
    }
    public int dialogIconId() {
        return ViewIds.alertLeftIcon;
    }
    // The message getters read title-named ids: the container reads titleContainer and
    // dialogMessageId reads alertTitle.
    public int dialogMessageContainerId() {
        return ViewIds.titleContainer;
    }
    public int dialogMessageSeparatorId() {
        return ViewIds.divider;
    }
    public int dialogMessageId() {
        return ViewIds.alertTitle;
    }
    // First, second and third map to posButton, neutButton and negButton in that order.
    public int dialogFirstButtonId() {
        return ViewIds.posButton;
    }
    public int dialogSecondButtonId() {
        return ViewIds.neutButton;
    }
    public int dialogThirdButtonId() {
        return ViewIds.negButton;
    }
    public int dialogButtonsContainerId() {
        return ViewIds.buttonLayout;
    }

    // The single-button set has no scroll view, base layout or second and third buttons; its one
    // button is progressPosButton, matching posButton in the alert set.
    public int singleButtonDialogLayout() {
        return LayoutIds.custom_progress;
    }
    public int singleButtonDialogMessageContainerId() {
        return ViewIds.progressTitleContainer;
    }
    public int singleButtonDialogIconId() {
        return ViewIds.progressLeftIcon;
    }
    // Names cross here too: singleButtonDialogMessageId reads progressTitle and
    // singleButtonDialogTitleId reads progressMsg.
    public int singleButtonDialogMessageId() {
        return ViewIds.progressTitle;
    }
    public int singleButtonDialogMessageSeparatorId() {
        return ViewIds.progressDivider;
    }
    public int singleButtonDialogTitleId() {
        return ViewIds.progressMsg;
    }
    public int singleButtonDialogButtonsContainerId() {
        return ViewIds.progressButtonLayout;
    }
    public int singleButtonDialogButtonId() {
        return ViewIds.progressPosButton;
    }

}
