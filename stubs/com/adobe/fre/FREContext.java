// Stands in for the AIR runtime's FREContext.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	public Activity activity ;
	public List<String> statusEvents = new ArrayList<> () ;

	public abstract Map<String, FREFunction> getFunctions () ;

	public abstract void dispose () ;

	public Activity getActivity ()
	{
		return activity ;
	}

	/**
	 * Unlike AIR, which queues a StatusEvent for the ActionScript extension context, this stub
	 * appends "code level" to statusEvents immediately.
	 */
	public void dispatchStatusEventAsync ( String code, String level )
	{
		statusEvents.add ( code + " " + level ) ;
	}
}
