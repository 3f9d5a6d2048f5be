/*
 * Handles the edit-profile click. It logs two analytics events through the profile fragment, then
 * builds an EditProfileFragment whose arguments carry the current profile as a serializable value,
 * and pushes it at position 1.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile;
import com.dorvimex.freebee.framework.presentation.ui.profile.editProfile.EditProfileFragment;

import java.util.HashMap;

import strings.NativeUtils;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileObserver profileScreen;

    public EditProfileClickListener(ProfileObserver observer) {
        this.profileScreen = observer;
    }

    @Override
    public final void onClick(View it) {
        String imageEvent = NativeUtils.getString(2304);
        HashMap paramImage = com.android.tools.r8.a.e(imageEvent, NativeUtils.getString(2305));
        // Both events are logged before navigation, so they are sent even when the push that
        // follows fails.
        this.profileScreen.fragment.logEvent(imageEvent, paramImage);
        // The second event's parameters are built by hand, with its event name reused as the map
        // key.
        HashMap<String, Object> buttonParamImage = new HashMap<>();
        String buttonEvent = NativeUtils.getString(2306);
        buttonParamImage.put(buttonEvent, NativeUtils.getString(2307));
        this.profileScreen.fragment.logEvent(buttonEvent, buttonParamImage);
        ProfileFragment profileFragment = this.profileScreen.fragment;
        // Read at click time, so the edit screen receives whatever profile the fragment holds now,
        // null included.
        DbProfile userProfile = profileFragment.currentProfile;
        Fragment editProfileFragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(NativeUtils.getString(2308), userProfile);
        editProfileFragment.setArguments(args);
        // The new fragment is pushed at index 1 on the profile fragment rather than appended.
        profileFragment.pushFragmentAt(editProfileFragment, 1);
    }
}
