/*
 * Places a phone call as soon as the activity starts, then closes it. On API 23 and later it first
 * asks for the call permission at runtime, and only the granted callback dials. Older versions
 * grant the permission at install time, so it dials straight away.
 */
package com.pelvotix.TobakiRC;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        try{
            if (Build.VERSION.SDK_INT >= 23){
                new TedPermission(this)
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage("이 앱을 사용하기 위해서는 전화발신권한이 허용되어야 합니다.\n\n권한을 설정하기 위해서는 아래와 같은 경로로 이동하게 됩니다. [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .check();
            } else {
                Call();
            }
        }
        catch(Exception e){
            // Any exception while asking permission or dialing closes the activity rather than
            // leaving it open.
            finish();
        }
	}

	PermissionListener permissionlistener = new PermissionListener() {
		@Override
		public void onPermissionGranted() {
			Call();
		}

		@Override
		public void onPermissionDenied(ArrayList<String> deniedPermissions) {
			Toast.makeText(MainActivity.this, "권한이 허용되지 않아 앱을 종료합니다." + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
			// On denial the app exits without dialing, and the toast lists the refused
			// permissions.
			finish();
		}
	};

	private void Call(){
		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:000-000-0000")));
		// The activity finishes right after the call starts, so it never stays open.
		finish();
	}
}
