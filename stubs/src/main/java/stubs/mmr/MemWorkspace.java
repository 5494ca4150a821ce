/*
 * Stand-in for the model repository: a workspace made by WorkspaceFactory. A directory workspace keeps its
 * committed content in <path>/MMR/ca_model_M.mmrp; a jar workspace reads that entry from its archive.
 */
package stubs.mmr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.sap.ip.mmr.persistence.IResourceChangeListener;
import com.sap.ip.mmr.persistence.IWorkspace;

public class MemWorkspace implements IWorkspace {

	/** The file, below the workspace path, that holds the committed content. */
	static final String MODEL_FILE = "MMR" + File.separator + "ca_model_M.mmrp";

	private String name;
	private String path;
	private String description;
	private final WorkspaceTypeEnum type;
	private boolean readOnly;
	private Properties properties = new Properties();
	private IResourceChangeListener listener;

	public MemWorkspace(String name, String path, WorkspaceTypeEnum type, boolean readOnly) {
		if (name == null) {
			throw new IllegalArgumentException("A workspace needs a name");
		}
		this.name = name;
		this.path = path;
		this.type = type;
		this.readOnly = readOnly;
	}

	/** The file of the committed content, or null for a workspace that has none. */
	File modelFile() {
		return path == null || type == WorkspaceTypeEnum.CLASSLOADER ? null : new File(path, MODEL_FILE);
	}

	public WorkspaceTypeEnum getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public Properties getProperties() {
		return properties;
	}

	public IResourceChangeListener getResourceChangeListener() {
		return listener;
	}

	public void setResourceChangeListener(IResourceChangeListener listener) {
		this.listener = listener;
	}

	public boolean isJarBased() {
		return type == WorkspaceTypeEnum.JAR;
	}

	/** A workspace is deployed as one unit, named like the workspace. */
	public List getDeployUnitsAvailable() {
		List<String> units = new ArrayList<>();
		units.add(name);
		return units;
	}

	public List getDeployUnitsUsed() {
		return getDeployUnitsAvailable();
	}

	public int compareTo(Object other) {
		return name.compareTo(((IWorkspace) other).getName());
	}

	@Override
	public Object clone() {
		try {
			MemWorkspace copy = (MemWorkspace) super.clone();
			copy.properties = (Properties) properties.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "workspace " + name + " (" + type + (path == null ? "" : ", " + path) + ")";
	}
}
