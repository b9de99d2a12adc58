package com.zentarex.gebruiker.resistorled.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentarex.gebruiker.resistorled.R;
import com.zentarex.gebruiker.resistorled.utility.AppInformation;
import com.zentarex.gebruiker.resistorled.utility.Copyright;

/**
 * This is the InfoFragment.
 * It will show version information and copyright.
 */
public class InfoFragment extends Fragment {

    private static final int APPLICATION_START_YEAR = 2020;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_info,container,false);
        initializeTextView();
        initializeTextViewCopyRight();
        initializeImageView();

        return rootView;

    }

    /**
     * Makes the information image square once its size is known, using the smaller of width and height.
     */
    private void initializeImageView() {
        final ImageView imageView = rootView.findViewById(R.id.image_view_information);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, and setLayoutParams below causes
                // another one, so the listener is removed first to make this run once.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int imageViewHeight = imageView.getHeight();
                int imageViewWidth = imageView.getWidth();

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                // With a 400 wide, 300 high view, the width becomes 300, giving 300 by 300; equal
                // sides take the else branch and keep their size.
                if(imageViewWidth > imageViewHeight) {
                    layoutParams.width = imageViewHeight;
                } else {
                    layoutParams.height = imageViewWidth;
                }

                imageView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * This initializes the copyright TextView.
     */
    private void initializeTextViewCopyRight() {
        Copyright copyright = new Copyright(APPLICATION_START_YEAR);
        TextView textViewCopyRight = rootView.findViewById(R.id.text_view_copyright);
        textViewCopyRight.setText(copyright.getCopyRight());
    }

    /**
     * This initializes the TextView that displays the version number of this application.
     */
    private void initializeTextView() {
        AppInformation appInformation = new AppInformation(getContext());
        TextView textViewVersion = rootView.findViewById(R.id.text_view_version);
        textViewVersion.setText(appInformation.getVersionNumber());
    }
}
