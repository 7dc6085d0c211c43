package com.mysurvey.rv3d.main.launch;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * The single-instance link of the viewer over RMI: a second start links to the instance that is bound already
 * and hands it its call (the arguments of that start).
 */
public interface MySurveyViewerRemote extends Remote {

	/**
	 * Both throw RemoteException when the peer can't be reached over RMI.
	 */
	boolean link(MySurveyViewerRemote peer) throws RemoteException;

	boolean call(Map<String, String> arguments) throws RemoteException;
}
