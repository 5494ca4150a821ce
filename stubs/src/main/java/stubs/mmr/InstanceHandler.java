/*
 * Stand-in for the model repository: the behaviour of every metamodel instance, one handler per instance and
 * connection. Accessors are answered by name: getX/isX read feature X, setX writes it; attributes hold values,
 * references hold links kept in step with their opposite ends; collections are live lists. Deleting an instance
 * that is already gone does nothing.
 */
package stubs.mmr;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class InstanceHandler implements InvocationHandler {

	private final MemConnection connection;
	String id;

	InstanceHandler(MemConnection connection, String id) {
		this.connection = connection;
		this.id = id;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		int arity = args == null ? 0 : args.length;
		switch (name) {
		case "equals":
			return arity == 1 && args[0] != null && Proxy.isProxyClass(args[0].getClass())
					&& Proxy.getInvocationHandler(args[0]) instanceof InstanceHandler
					&& ((InstanceHandler) Proxy.getInvocationHandler(args[0])).id.equals(id);
		case "hashCode":
			return id.hashCode();
		case "toString":
			return proxy.getClass().getInterfaces()[0].getSimpleName() + "[" + id + "]";
		case "refMofId":
			return id;
		case "refDelete":
			if (connection.find(id) != null) {
				connection.delete(id);
			}
			return null;
		case "setMmrId":
			connection.rekey(this, (String) args[0]);
			return null;
		case "get___WorkspaceName":
			return connection.workspaceNameOf(id);
		case "set___WorkspaceName":
			connection.setWorkspaceName(id, (String) args[0]);
			return null;
		case "get___DeployUnit":
			return connection.deployUnitOf(id);
		case "get___MofIdMetaObject":
			return Metamodel.metaObjectId(connection.typeOf(id));
		default:
			break;
		}
		String feature = Metamodel.featureOf(name, "get", "is");
		if (feature != null && arity == 0) {
			return connection.get(id, feature, method.getReturnType());
		}
		feature = Metamodel.featureOf(name, "set");
		if (feature != null && arity == 1) {
			connection.set(id, feature, method.getParameterTypes()[0], args[0]);
			return null;
		}
		throw new UnsupportedOperationException(name);
	}
}
