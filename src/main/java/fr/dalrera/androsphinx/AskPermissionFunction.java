/*
 * Takes a comma-separated list of Android permission names from the AIR side, logs each, and
 * requests them all at once through the context's activity with request code 1. Nothing is
 * dispatched or returned, and errors are only logged.
 */
package fr.dalrera.androsphinx;

import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AskPermissionFunction implements FREFunction
{
	private static final String TAG = "askPermission" ;


	@Override
	public FREObject call ( FREContext context, FREObject[] args )
	{
		try {
			String   permission = args[0].getAsString () ;
			// "CAMERA,RECORD_AUDIO" becomes two names, each requested as given.
			String[] permissions = permission.split ( "," ) ;
			Log.d ( TAG, "Asking for permission: " + permissions ) ;

			for ( int i = 0; i < permissions.length; i++ ) {
				Log.d ( TAG, permissions[i] ) ;
			}

			if ( permissions.length > 0 ) {
				ActivityCompat.requestPermissions ( context.getActivity (), permissions, 1 ) ;
			}
		} catch ( Exception e ) {
			e.printStackTrace () ;
			Log.e ( TAG, "error: " + e.getMessage () ) ;
		}
		return null ;
	}
}
