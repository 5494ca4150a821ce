/*
 * Stand-in for the model repository: the stored state of one instance (type, attribute values, links by feature,
 * system attributes). Connections copy records before they change them, so a committed record never changes.
 */
package stubs.mmr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Record implements Serializable {

	private static final long serialVersionUID = 1L;

	String id;
	final String type;
	String workspaceName;
	String deployUnit;
	final Map<String, Object> attributes = new HashMap<>();
	final Map<String, List<String>> links = new HashMap<>();

	Record(String id, String type) {
		this.id = id;
		this.type = type;
	}

	Record copy() {
		Record copy = new Record(id, type);
		copy.workspaceName = workspaceName;
		copy.deployUnit = deployUnit;
		copy.attributes.putAll(attributes);
		links.forEach((feature, ids) -> copy.links.put(feature, new ArrayList<>(ids)));
		return copy;
	}

	static Map<String, Record> copyAll(Map<String, Record> records) {
		Map<String, Record> copy = new LinkedHashMap<>();
		records.forEach((id, record) -> copy.put(id, record.copy()));
		return copy;
	}
}
