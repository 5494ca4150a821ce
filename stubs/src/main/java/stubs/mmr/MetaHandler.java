/*
 * Stand-in for the model repository: the package, class and association proxies of one connection. A package
 * answers getX() with the class proxy of X (or an association proxy); a class proxy's createX() makes a new
 * instance in the connection's writable workspace.
 */
package stubs.mmr;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefPackage;

import com.sap.ip.mmr.IMMRInstance;

final class MetaHandler implements InvocationHandler {

	private final MemConnection connection;
	private final String qualifiedName;
	private final Map<String, Object> members = new HashMap<>();

	private MetaHandler(MemConnection connection, String qualifiedName) {
		this.connection = connection;
		this.qualifiedName = qualifiedName;
	}

	static RefPackage packageProxy(MemConnection connection, String name, Class<?> packageInterface) {
		return (RefPackage) proxy(connection, name, packageInterface);
	}

	private static Object proxy(MemConnection connection, String qualifiedName, Class<?> proxyInterface) {
		return Proxy.newProxyInstance(Metamodel.class.getClassLoader(), new Class<?>[] { proxyInterface, IMMRInstance.class },
				new MetaHandler(connection, qualifiedName));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		Class<?> result = method.getReturnType();
		switch (name) {
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return "metamodel " + qualifiedName;
		case "get___MofIdMetaObject":
			return Metamodel.metaObjectId(qualifiedName);
		case "get___WorkspaceName":
		case "get___DeployUnit":
			return null;
		default:
			break;
		}
		if (name.startsWith("create") && args == null && Metamodel.isReference(result)) {
			return connection.create(result);
		}
		if (name.startsWith("get") && args == null
				&& (RefClass.class.isAssignableFrom(result) || RefAssociation.class.isAssignableFrom(result))) {
			String member = name.substring(3);
			return members.computeIfAbsent(member, m -> proxy(connection, qualifiedName + "." + m, result));
		}
		throw new UnsupportedOperationException(name);
	}
}
