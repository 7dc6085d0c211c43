/*
 * Lets a process either reach a remote viewer already registered in an RMI registry on a fixed
 * local port, or become the registered object itself. bindOrConnect looks for bindingName in the
 * registry. If found, it links to that object as peer and returns true; otherwise it creates the
 * registry, exports and binds itself, sets peer to itself and returns false. call forwards request
 * maps to a foreign peer, or to the handler from setHandler when there is none. unbind2 acts only
 * when this object is its own peer.
 */
package unnamed;

import com.mysurvey.rv3d.main.launch.MySurveyViewerRemote;

import java.net.BindException;
import java.rmi.AccessException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

import javax.swing.JOptionPane;

public class RemoteViewerHost implements MySurveyViewerRemote {
	private MySurveyViewerRemote peer;
	private AppContext6 handler;

	public boolean bindOrConnect() {
		int mask = PathResolver.getMode();
		try {
			// getRegistry only builds a stub, so an absent registry shows up at list(), where the
			// error is swallowed; the empty list then leads to the create branch.
			Registry registry = LocateRegistry.getRegistry(strings[5], REGISTRY_PORT);
			System.out.println(strings[2]);
			String[] list = new String[0];
			boolean bound = false;
			if (registry != null) {
				System.out.println(strings[8]);
				try {
					list = registry.list();
				} catch (RemoteException e) {
					// registry not reachable, keep the empty list
				}
				// When the mode is zero, scanning continues after a match; bound ends up the same
				// either way.
				for (String str : list) {
					if (str.equals(bindingName)) {
						bound = true;
						if (mask != 0)
							break;
					}

				}
			}
			if (bound) {
				// If lookup yields null, nothing is linked but true is still returned.
				MySurveyViewerRemote rem = (MySurveyViewerRemote) registry.lookup(bindingName);
				if (rem != null) {
					System.out.println(strings[13] + rem);
					link(rem);
				}
			
				return true;
			}
			else {
				// The registry and this exported object share one port; if it is taken, the
				// ExportException handler below runs.
				registry = LocateRegistry.createRegistry(REGISTRY_PORT);
				MySurveyViewerRemote rem = (MySurveyViewerRemote) UnicastRemoteObject.exportObject(this, REGISTRY_PORT);
				registry.bind(bindingName, rem);
				// Peer equal to this marks this process as the binder, which call and unbind2
				// test.
				peer = this;
				return false;
			}
		} catch (AccessException e) {
			System.err.println(strings[6]);
			System.err.println(Log.stackTrace(e));
		} catch (ExportException e) {
				// A bind failure shows a dialog, centred without a parent when no handler is set,
				// and ends the process with status 1; other export errors are only logged.
				if (e.getCause() instanceof BindException) {
					System.err.println(strings[7] + e.getMessage());
					ParentWindow si = null;
					if (handler != null)
						si = handler.getParentWindow();
					JOptionPane.showMessageDialog(si, strings[3]);
					System.exit(1);
					if (mask != 0)
						return false;
				}
				
				System.err.println(strings[4] + e.getMessage());
				System.err.println(Log.stackTrace(e));
			
		} catch (RemoteException e) {
			System.err.println(strings[12] + e.getMessage());
			System.err.println(Log.stackTrace(e));
		} catch (NotBoundException e) {
			System.err.println(strings[14]);
			System.err.println(Log.stackTrace(e));
		} catch (Exception e) {
			System.err.println(strings[0]);
			System.err.println(Log.stackTrace(e));
		}
		// Every caught failure returns false, the same value as a fresh binding, so false alone
		// does not tell them apart.
		return false;
	}

	public void unbind2() {
		if (peer == this) {
			try {
				Registry registry = LocateRegistry.getRegistry(strings[1], REGISTRY_PORT);
				registry.unbind(strings[9]);
			} catch (RemoteException | NotBoundException e) {
				Log.logger.debug(Log.stackTrace(e));
			}
		}
	}

	@Override
	public boolean link(MySurveyViewerRemote e) throws RemoteException {
		// Replaces any earlier peer; bindOrConnect calls this locally, and remote callers can
		// reach it through the interface.
		peer = e;
		return true;
	}

	@Override
	public boolean call(Map<String, String> a) throws RemoteException {
		// A foreign peer's result or RemoteException passes straight back; with no handler the
		// call returns false.
		if (peer != null && peer != this) {
			return peer.call(a);
		}
		else {
			if (handler != null) {
				Log.logger.info(strings[10]);
				return handler.handle(a);
			}
			else
				return false;
		}
	}

	public void setHandler(AppContext6 h) {
		handler = h;
	}

	private static final int REGISTRY_PORT = 63987;
	private static final String bindingName;
	private static final String[] strings;
	static {
		// decode the packed string table (two blocks with different keys)
		String[] decrypted = new String[15];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int partLength = 17;
		int pos = -1;
		int key = 27;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 48;
					break;
				case 1:
					mask = 32;
					break;
				case 2:
					mask = 52;
					break;
				case 3:
					mask = 77;
					break;
				case 4:
					mask = 84;
					break;
				case 5:
					mask = 79;
					break;
				default:
					mask = 77;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			decrypted[count++] = new String(chars).intern();
			pos += partLength;
			if (pos < packedLength) {
				partLength = packed.charAt(pos);
				continue;
			}
			if (secondBlock)
				break;
			secondBlock = true;
			packed = "";
			packedLength = packed.length();
			partLength = 22;
			pos = -1;
			key = 77;
		}
		strings = decrypted;
		// Reads the table, so it must follow the assignment above.
		bindingName = strings[11];
	}
}
