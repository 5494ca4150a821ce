/*
 * Stand-in for the model repository: the repository server of this JVM. It knows the workspaces by name, holds
 * each one's committed content (shared read-only by all connections), and the time of the last commit.
 */
package stubs.mmr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.sap.ip.mmr.persistence.IWorkspace;

public final class MemServer {

	private static final MemServer SERVER = new MemServer();

	private final Map<String, IWorkspace> workspaces = new LinkedHashMap<>();
	private final Map<String, Map<String, Record>> committed = new LinkedHashMap<>();
	private long lastDeployment;

	private MemServer() {
	}

	public static MemServer get() {
		return SERVER;
	}

	/** Makes the workspace known; a workspace with a file reads its committed content from it again. */
	public synchronized IWorkspace register(IWorkspace workspace) {
		workspaces.put(workspace.getName(), workspace);
		if (workspace instanceof MemWorkspace && ((MemWorkspace) workspace).modelFile() != null) {
			committed.remove(workspace.getName());
		}
		return workspace;
	}

	/** Forgets the cached content of a workspace kept in a file; other workspaces keep theirs. */
	public synchronized void deregister(IWorkspace workspace) {
		IWorkspace known = workspace == null ? null : workspaces.get(workspace.getName());
		if (known instanceof MemWorkspace && ((MemWorkspace) known).modelFile() != null) {
			committed.remove(known.getName());
		}
	}

	synchronized Set<String> workspaceNames() {
		Set<String> names = new LinkedHashSet<>(workspaces.keySet());
		names.addAll(committed.keySet());
		return names;
	}

	/** The committed content of a workspace; callers never change it. */
	synchronized Map<String, Record> committed(String workspaceName) {
		Map<String, Record> records = committed.get(workspaceName);
		if (records == null) {
			IWorkspace workspace = workspaces.get(workspaceName);
			if (workspace == null) {
				return Collections.emptyMap();
			}
			records = load(workspace);
			committed.put(workspaceName, records);
		}
		return records;
	}

	/** Replaces the committed content of a workspace (and its file), and advances the time of the last commit. */
	synchronized void publish(IWorkspace workspace, Map<String, Record> records) throws IOException {
		workspaces.putIfAbsent(workspace.getName(), workspace);
		IWorkspace known = workspaces.get(workspace.getName());
		File file = known instanceof MemWorkspace && known.getType() == IWorkspace.WorkspaceTypeEnum.DIRECTORY
				? ((MemWorkspace) known).modelFile() : null;
		if (file != null) {
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file); ObjectOutputStream objects = new ObjectOutputStream(out)) {
				objects.writeObject(new ArrayList<>(records.values()));
			}
		}
		committed.put(workspace.getName(), records);
	}

	synchronized long advanceLastDeployment() {
		lastDeployment = Math.max(System.currentTimeMillis(), lastDeployment + 1);
		return lastDeployment;
	}

	synchronized long getLastDeployment() {
		return lastDeployment;
	}

	private static Map<String, Record> load(IWorkspace workspace) {
		Map<String, Record> records = new LinkedHashMap<>();
		File file = workspace instanceof MemWorkspace ? ((MemWorkspace) workspace).modelFile() : null;
		if (file == null) {
			return records;
		}
		try {
			if (file.isFile()) {
				try (InputStream in = new FileInputStream(file)) {
					read(in, records);
				}
			} else if (new File(workspace.getPath()).isFile()) {
				try (ZipFile archive = new ZipFile(workspace.getPath())) {
					String suffix = MemWorkspace.MODEL_FILE.replace(File.separatorChar, '/');
					for (Enumeration<? extends ZipEntry> entries = archive.entries(); entries.hasMoreElements();) {
						ZipEntry entry = entries.nextElement();
						if (entry.getName().endsWith(suffix)) {
							try (InputStream in = archive.getInputStream(entry)) {
								read(in, records);
							}
							break;
						}
					}
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot read the content of " + workspace + ": " + e.getMessage(), e);
		}
		return records;
	}

	@SuppressWarnings("unchecked")
	private static void read(InputStream in, Map<String, Record> records) throws IOException, ClassNotFoundException {
		ObjectInputStream objects = new ObjectInputStream(in);
		for (Record record : (List<Record>) objects.readObject()) {
			records.put(record.id, record);
		}
	}
}
