/*
 * Tells the AIR side whether an explanation should be shown before asking for microphone or
 * external-storage write access, sending the answer as a RATIONALE status event whose level is
 * "true" or "false".
 */
package fr.dalrera.androsphinx;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi ( Build.VERSION_CODES.M )
public class ShouldShowRationaleFunction implements FREFunction
{
	@Override
	public FREObject call ( FREContext context, FREObject[] args )
	{
		try {
			boolean result = false ;
			// A rationale is only queried for a permission that is currently denied, so a granted
			// permission leaves result false.
			if ( ActivityCompat.checkSelfPermission ( context.getActivity (), Manifest.permission.RECORD_AUDIO ) == PackageManager.PERMISSION_DENIED ) {
				result = context.getActivity ().shouldShowRequestPermissionRationale ( Manifest.permission.RECORD_AUDIO ) ;
			}
			// Storage is queried only when audio gave no reason, so the answer is true if either
			// permission calls for a rationale.
			if ( !result && ActivityCompat.checkSelfPermission ( context.getActivity (), Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_DENIED ) {
				result = context.getActivity ().shouldShowRequestPermissionRationale ( Manifest.permission.WRITE_EXTERNAL_STORAGE ) ;
			}
			context.dispatchStatusEventAsync ( "RATIONALE", String.valueOf ( result ) ) ;
		} catch ( Exception e ) {
			// On failure nothing is dispatched.
			e.printStackTrace () ;
		}
		return null ;
	}
}
