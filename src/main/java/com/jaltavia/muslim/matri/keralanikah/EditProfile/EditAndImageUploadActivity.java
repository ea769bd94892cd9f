package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Extra "to": "edit" opens the profile editor (the whole profile as one form) in place of this
 * screen, handing on DefaultFrom; "image" shows ImageUploadFragment as the page of R.id.viewpager.
 */
public class EditAndImageUploadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("edit".equals(getIntent().getStringExtra("to"))) {
            startActivity(new Intent(this, EditProfileDinamicAcitivity.class).putExtra("DefaultFrom", getIntent().getStringExtra("DefaultFrom")));
            finish();
            return;
        }
        // ImageUploadFragment's upload thread reads FacebookSdk.getApplicationContext().
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_edit_and_image_upload);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new ImageUploadFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    /** With DefaultFrom "1" (opened from Home, which finished) back restarts HomeActivity with sayhichatFRM "0". */
    @Override
    public void onBackPressed() {
        if ("1".equals(getIntent().getStringExtra("DefaultFrom"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /** The crop is started on this activity, so its result is handed on to the fragment here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
