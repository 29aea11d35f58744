/*
 * Checks whether every permission in a comma-separated list is granted to the context's activity
 * and reports the outcome as an asynchronous PERMISSION_STATUS status event whose level is "true"
 * or "false".
 */
package fr.dalrera.androsphinx;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CheckPermissionFunction implements FREFunction
{
	private static final String TAG = "checkPermission" ;

	@Override
	public FREObject call ( FREContext context, FREObject[] args )
	{
		try {
			String   permission = args[0].getAsString () ;
			String[] permissions = permission.split ( "," ) ;
			Log.d ( TAG, "CheckPermissionFunction" ) ;
			// Stops at the first denied name: for "a,b" with a denied, only "false" is sent and b
			// is never checked.
			for ( int i = 0; i < permissions.length; i++ ) {
				Log.d ( TAG, "Checking permission: " + permissions[i] ) ;
				int result = ContextCompat.checkSelfPermission ( context.getActivity (), permissions[i] ) ;
				Log.d ( TAG, "Checking permission pouet: " + result ) ;
				if ( result == PackageManager.PERMISSION_DENIED ) {
					Log.d ( TAG, "permission denied." ) ;
					context.dispatchStatusEventAsync ( "PERMISSION_STATUS", "false" ) ;
					return null ;
				} else {
					Log.e ( TAG, "permission granted!" ) ;
				}
			}
			// Reached only when no name in the list was denied.
			context.dispatchStatusEventAsync ( "PERMISSION_STATUS", "true" ) ;
		} catch ( Exception e ) {
			// On an exception, such as a missing argument, no status event is dispatched.
			e.printStackTrace () ;
			Log.e ( TAG, "error: " + e.getMessage () ) ;
		}
		return null ;
	}
}
