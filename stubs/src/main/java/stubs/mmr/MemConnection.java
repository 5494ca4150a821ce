/*
 * Stand-in for the model repository: a connection to the repository of this JVM, which is also its repository
 * view, local transaction and associations container. It reads the committed content of the workspaces and
 * copies a workspace before its first change; commit publishes the copies of its writable workspaces, rollback
 * drops all copies.
 */
package stubs.mmr;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

import com.sap.ip.mmr.ConnectionSpec;
import com.sap.ip.mmr.IAssociationsContainer;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.ILocalTransaction;
import com.sap.ip.mmr.IMMRIdentifier;
import com.sap.ip.mmr.IMMRInstance;
import com.sap.ip.mmr.IRepository;
import com.sap.ip.mmr.ResourceException;
import com.sap.ip.mmr.applications.IProgressMonitor;
import com.sap.ip.mmr.foundation.InstanceInfo;
import com.sap.ip.mmr.persistence.IWorkspace;
import com.sap.ip.mmr.search.IQueryFilters;
import com.sap.ip.mmr.search.QueryFilter;
import com.sap.ip.mmr.search.QueryFilters;

public class MemConnection implements IConnection, IRepository, ILocalTransaction, IAssociationsContainer {

	/** The system attribute that query filters name for the workspace of an instance. */
	static final String WORKSPACE_NAME_ATTRIBUTE = "[workspaceName]";

	private final MemServer server = MemServer.get();
	private final ConnectionSpec spec;
	private final Map<String, Map<String, Record>> copies = new HashMap<>();
	private final Map<String, Object> proxies = new HashMap<>();
	private final Map<String, RefPackage> packages = new HashMap<>();
	private final List<String> messages = new ArrayList<>();
	private boolean closed;

	public MemConnection(ConnectionSpec spec) {
		this.spec = spec;
	}

	/** Called by PackageFactory: from now on selectRefPackage answers for the metamodel packages. */
	public void registerPackages() {
		checkOpen();
		Metamodel.PACKAGES.forEach((name, packageInterface) -> packages.put(name, MetaHandler.packageProxy(this, name, packageInterface)));
	}

	// ---- IConnection

	public IRepository getRepository() {
		checkOpen();
		return this;
	}

	public List query(String[] qualifiedNameMof, IQueryFilters filters, boolean includeSubtypes, boolean asInstanceInfo) {
		checkOpen();
		Class<?> wanted = qualifiedNameMof == null ? null : Metamodel.type(Metamodel.qualifiedName(qualifiedNameMof));
		List<QueryFilter> conditions = filters == null ? Collections.emptyList() : ((QueryFilters) filters).getFilters();
		List<Object> result = new ArrayList<>();
		for (String workspace : searchedWorkspaces()) {
			for (Record record : read(workspace).values()) {
				Class<?> type = Metamodel.type(record.type);
				if (wanted != null && !(includeSubtypes ? wanted.isAssignableFrom(type) : wanted == type)) {
					continue;
				}
				if (matches(record, type, conditions)) {
					Object instance = proxy(record.id);
					result.add(asInstanceInfo ? (InstanceInfo) () -> (RefObject) instance : instance);
				}
			}
		}
		return result;
	}

	private boolean matches(Record record, Class<?> type, List<QueryFilter> conditions) {
		for (QueryFilter condition : conditions) {
			Object value;
			if (WORKSPACE_NAME_ATTRIBUTE.equals(condition.getAttribute())) {
				value = workspaceNameOf(record.id);
			} else {
				Method getter = Metamodel.attributeGetter(type, condition.getAttribute());
				if (getter == null) {
					return false;
				}
				String feature = Metamodel.featureOf(getter.getName(), "get", "is");
				value = record.attributes.get(feature);
				if (value == null) {
					value = Metamodel.defaultValue(getter.getReturnType());
				}
			}
			if (!Objects.equals(value == null ? null : value.toString(), condition.getValue())) {
				return false;
			}
		}
		return true;
	}

	public IQueryFilters createQueryFilters() {
		checkOpen();
		return new QueryFilters(1);
	}

	public ConnectionSpec getConnectionSpec() {
		return spec;
	}

	public ILocalTransaction getLocalTransaction() {
		checkOpen();
		return this;
	}

	public List<String> getMessages() {
		return messages;
	}

	public long getTimeLastDeployment() {
		checkOpen();
		return server.getLastDeployment();
	}

	/** Reads the workspace's committed content again, unless this connection writes to it. */
	public void workspaceContentHasChanged(IWorkspace workspace) {
		checkOpen();
		if (!writableWorkspaceNames().contains(workspace.getName())) {
			copies.remove(workspace.getName());
		}
		proxies.keySet().removeIf(id -> find(id) == null);
	}

	public void close() {
		closed = true;
		copies.clear();
		proxies.clear();
		packages.clear();
	}

	// ---- IRepository

	public RefPackage selectRefPackage(String[] qualifiedNameMof) {
		checkOpen();
		return packages.get(Metamodel.qualifiedName(qualifiedNameMof));
	}

	public RefObject select(String mofId) {
		checkOpen();
		return find(mofId) == null ? null : (RefObject) proxy(mofId);
	}

	public IAssociationsContainer getAssociationsContainer() {
		checkOpen();
		return this;
	}

	// ---- IAssociationsContainer

	public Collection queryFirstEnd(String associationMofId, com.sap.ip.mmr.mof14.generic.RefObject end) {
		checkOpen();
		Metamodel.End first = Metamodel.association(associationMofId);
		if (first == null) {
			throw new IllegalArgumentException("Unknown association " + associationMofId);
		}
		String target = idOf(end);
		List<Object> result = new ArrayList<>();
		for (String workspace : searchedWorkspaces()) {
			for (Record record : read(workspace).values()) {
				List<String> linked = record.links.get(first.feature);
				if (linked != null && linked.contains(target) && first.type.isAssignableFrom(Metamodel.type(record.type))) {
					result.add(proxy(record.id));
				}
			}
		}
		return result;
	}

	// ---- ILocalTransaction

	/** Publishes the changed writable workspaces, giving their instances their deploy unit. */
	public void commit() throws ResourceException {
		checkOpen();
		if (spec.isReadOnly()) {
			throw new ResourceException("The connection is read-only; nothing was committed");
		}
		List<IWorkspace> writable = writableWorkspaces();
		IProgressMonitor monitor = spec.getProgressMonitor();
		if (monitor != null) {
			monitor.setMinimum(0);
			monitor.setMaximum(writable.size());
		}
		int done = 0;
		for (IWorkspace workspace : writable) {
			if (monitor != null) {
				monitor.setNote("Committing " + workspace.getName());
			}
			Map<String, Record> records = copies.get(workspace.getName());
			if (records != null) {
				for (Record record : records.values()) {
					record.deployUnit = workspace.getName();
					record.links.forEach((feature, ids) -> {
						for (String id : ids) {
							if (find(id) == null) {
								messages.add(record.type + " " + record.id + ": " + feature + " refers to " + id + ", which does not exist");
							}
						}
					});
				}
				try {
					server.publish(workspace, records);
				} catch (IOException e) {
					throw new ResourceException("Cannot store " + workspace + ": " + e.getMessage(), e);
				}
				copies.remove(workspace.getName());
			}
			if (monitor != null) {
				monitor.setProgress(++done);
			}
		}
		server.advanceLastDeployment();
	}

	/** Drops every change since the last commit. */
	public void rollback() throws ResourceException {
		checkOpen();
		copies.clear();
		proxies.keySet().removeIf(id -> find(id) == null);
	}

	// ---- workspaces and records

	private void checkOpen() {
		if (closed) {
			throw new IllegalStateException("The connection is closed");
		}
	}

	private List<IWorkspace> writableWorkspaces() {
		List<IWorkspace> writable = new ArrayList<>();
		for (IWorkspace workspace : spec.getWorkspaces()) {
			if (!workspace.isReadOnly()) {
				writable.add(workspace);
			}
		}
		return writable;
	}

	private Set<String> writableWorkspaceNames() {
		Set<String> names = new LinkedHashSet<>();
		writableWorkspaces().forEach(workspace -> names.add(workspace.getName()));
		return names;
	}

	/** Every workspace this connection sees: its own, those of the server, those it has changed. */
	private Set<String> visibleWorkspaces() {
		Set<String> names = writableWorkspaceNames();
		spec.getWorkspaces().forEach(workspace -> names.add(workspace.getName()));
		names.addAll(server.workspaceNames());
		names.addAll(copies.keySet());
		return names;
	}

	/** The workspaces a query looks at: those used in search when there are any, otherwise all visible ones. */
	private Set<String> searchedWorkspaces() {
		if (spec.getWorkspaceUsedInSearch().isEmpty()) {
			return visibleWorkspaces();
		}
		Set<String> names = new LinkedHashSet<>();
		spec.getWorkspaceUsedInSearch().forEach(workspace -> names.add(workspace.getName()));
		return names;
	}

	private Map<String, Record> read(String workspace) {
		Map<String, Record> copy = copies.get(workspace);
		return copy != null ? copy : server.committed(workspace);
	}

	private Map<String, Record> write(String workspace) {
		return copies.computeIfAbsent(workspace, name -> Record.copyAll(server.committed(name)));
	}

	private String homeOf(String id) {
		for (String workspace : visibleWorkspaces()) {
			if (read(workspace).containsKey(id)) {
				return workspace;
			}
		}
		return null;
	}

	/** The record with that id as this connection sees it, or null; it must not be changed. */
	Record find(String id) {
		checkOpen();
		String home = homeOf(id);
		return home == null ? null : read(home).get(id);
	}

	private Record existing(String id) {
		Record record = find(id);
		if (record == null) {
			throw new IllegalStateException("The instance " + id + " no longer exists");
		}
		return record;
	}

	/** The record with that id, in this connection's copy of its workspace, for a change. */
	private Record modify(String id) {
		checkOpen();
		String home = homeOf(id);
		if (home == null) {
			throw new IllegalStateException("The instance " + id + " no longer exists");
		}
		return write(home).get(id);
	}

	/** A new instance of the type in the first writable workspace of the connection. */
	Object create(Class<?> type) {
		checkOpen();
		List<IWorkspace> writable = writableWorkspaces();
		if (writable.isEmpty()) {
			throw new IllegalStateException("The connection has no writable workspace to create a " + Metamodel.typeName(type) + " in");
		}
		Record record = new Record(UUID.randomUUID().toString(), Metamodel.typeName(type));
		write(writable.get(0).getName()).put(record.id, record);
		return proxy(record.id);
	}

	/** The one proxy of this connection for the instance with that id. */
	Object proxy(String id) {
		checkOpen();
		Object proxy = proxies.get(id);
		if (proxy == null) {
			Class<?> type = Metamodel.type(existing(id).type);
			proxy = Proxy.newProxyInstance(Metamodel.class.getClassLoader(),
					new Class<?>[] { type, com.sap.ip.mmr.mof14.generic.RefObject.class, IMMRInstance.class, IMMRIdentifier.class },
					new InstanceHandler(this, id));
			proxies.put(id, proxy);
		}
		return proxy;
	}

	/** The id of an instance of this repository. */
	static String idOf(Object instance) {
		if (instance != null && Proxy.isProxyClass(instance.getClass())
				&& Proxy.getInvocationHandler(instance) instanceof InstanceHandler) {
			return ((InstanceHandler) Proxy.getInvocationHandler(instance)).id;
		}
		throw new IllegalArgumentException("Not an instance of this repository: " + instance);
	}

	String typeOf(String id) {
		return existing(id).type;
	}

	// ---- features

	Object get(String id, String feature, Class<?> valueType) {
		Record record = existing(id);
		if (Collection.class.isAssignableFrom(valueType)) {
			return new RefList(this, id, feature);
		}
		if (Metamodel.isReference(valueType)) {
			for (String target : linked(record, feature)) {
				return proxy(target);
			}
			return null;
		}
		Object value = record.attributes.get(feature);
		return value != null ? value : Metamodel.defaultValue(valueType);
	}

	void set(String id, String feature, Class<?> valueType, Object value) {
		if (Metamodel.isReference(valueType)) {
			String target = value == null ? null : idOf(value);
			List<String> current = linked(existing(id), feature);
			String old = current.isEmpty() ? null : current.get(0);
			if (Objects.equals(old, target)) {
				return;
			}
			if (old != null) {
				unlink(id, feature, old);
			}
			if (target != null) {
				link(id, feature, target, false);
			}
		} else if (value == null) {
			modify(id).attributes.remove(feature);
		} else {
			modify(id).attributes.put(feature, value);
		}
	}

	/** The ids linked through the feature, leaving out instances that no longer exist. */
	List<String> linked(Record record, String feature) {
		List<String> ids = record.links.get(feature);
		if (ids == null) {
			return Collections.emptyList();
		}
		List<String> existing = new ArrayList<>(ids.size());
		for (String id : ids) {
			if (find(id) != null) {
				existing.add(id);
			}
		}
		return existing;
	}

	List<String> linked(String id, String feature) {
		return linked(existing(id), feature);
	}

	/**
	 * Links target to the feature of the owner (replacing the value of a single-valued feature), and the owner to
	 * the opposite end of the association, if the feature has one. Answers false if the link was there already.
	 */
	boolean link(String owner, String feature, String target, boolean many) {
		if (many) {
			if (linked(owner, feature).contains(target)) {
				return false;
			}
			modify(owner).links.computeIfAbsent(feature, f -> new ArrayList<>()).add(target);
		} else {
			modify(owner).links.put(feature, new ArrayList<>(List.of(target)));
		}
		Metamodel.End opposite = Metamodel.opposite(Metamodel.type(typeOf(owner)), feature);
		if (opposite != null && opposite.type.isAssignableFrom(Metamodel.type(typeOf(target)))) {
			if (opposite.many) {
				if (!linked(target, opposite.feature).contains(owner)) {
					modify(target).links.computeIfAbsent(opposite.feature, f -> new ArrayList<>()).add(owner);
				}
			} else {
				for (String previous : linked(target, opposite.feature)) {
					if (!previous.equals(owner)) {
						removeLink(previous, feature, target);
					}
				}
				modify(target).links.put(opposite.feature, new ArrayList<>(List.of(owner)));
			}
		}
		return true;
	}

	/** Removes the link from the owner's feature and its opposite end. Answers false if there was none. */
	boolean unlink(String owner, String feature, String target) {
		if (!removeLink(owner, feature, target)) {
			return false;
		}
		Metamodel.End opposite = Metamodel.opposite(Metamodel.type(typeOf(owner)), feature);
		if (opposite != null && find(target) != null) {
			removeLink(target, opposite.feature, owner);
		}
		return true;
	}

	private boolean removeLink(String owner, String feature, String target) {
		List<String> ids = existing(owner).links.get(feature);
		if (ids == null || !ids.contains(target)) {
			return false;
		}
		modify(owner).links.get(feature).remove(target);
		return true;
	}

	/** Removes the instance and every link to it. */
	void delete(String id) {
		existing(id);
		replaceLinks(id, null);
		write(homeOf(id)).remove(id);
		proxies.remove(id);
	}

	/** Gives the instance a new id; links to it follow. */
	void rekey(InstanceHandler handler, String newId) {
		String oldId = handler.id;
		if (newId == null || newId.equals(oldId)) {
			return;
		}
		if (find(newId) != null) {
			throw new IllegalArgumentException("The id " + newId + " is taken");
		}
		Map<String, Record> records = write(homeOf(oldId));
		Record record = records.remove(oldId);
		record.id = newId;
		records.put(newId, record);
		replaceLinks(oldId, newId);
		proxies.put(newId, proxies.remove(oldId));
		handler.id = newId;
	}

	/** Replaces every link to oldId by one to newId, or removes it for null. */
	private void replaceLinks(String oldId, String newId) {
		for (String workspace : visibleWorkspaces()) {
			for (Record record : new ArrayList<>(read(workspace).values())) {
				for (Map.Entry<String, List<String>> entry : record.links.entrySet()) {
					if (entry.getValue().contains(oldId)) {
						List<String> ids = modify(record.id).links.get(entry.getKey());
						int at = ids.indexOf(oldId);
						if (newId == null) {
							ids.remove(at);
						} else {
							ids.set(at, newId);
						}
					}
				}
			}
		}
	}

	/** The workspace name an instance was given, otherwise the workspace it lives in. */
	String workspaceNameOf(String id) {
		Record record = existing(id);
		return record.workspaceName != null ? record.workspaceName : homeOf(id);
	}

	void setWorkspaceName(String id, String workspaceName) {
		if (!Objects.equals(workspaceNameOf(id), workspaceName)) {
			modify(id).workspaceName = workspaceName;
		}
	}

	String deployUnitOf(String id) {
		return existing(id).deployUnit;
	}
}
