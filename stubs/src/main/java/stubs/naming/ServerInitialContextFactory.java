/*
 * Stand-in for the application server's naming service, which binds the runtime's data source under
 * "jdbc/SAP/CAF_RT". Chosen with the system property java.naming.factory.initial set to this class's name.
 * The data source hands on to H2's JdbcDataSource, with the JDBC URL taken from the system property
 * caf.rt.jdbc.url (and, where set, caf.rt.jdbc.user / caf.rt.jdbc.password) at each lookup.
 * The context answers only lookup and close, which are all its callers use.
 */
package stubs.naming;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

public class ServerInitialContextFactory implements InitialContextFactory {

	/** The name under which the runtime's data source is bound. */
	public static final String DATA_SOURCE_NAME = "jdbc/SAP/CAF_RT";

	/** The system property holding the JDBC URL of that data source. */
	public static final String URL_PROPERTY = "caf.rt.jdbc.url";

	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "lookup":
				return lookup(String.valueOf(args[0]));
			case "close":
				return null;
			case "getEnvironment":
				return environment == null ? new Hashtable<>() : environment.clone();
			case "toString":
				return "naming context for " + DATA_SOURCE_NAME;
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			default:
				// Any other Context method, such as bind, list or rename, throws here, whereas a
				// full JNDI naming context carries it out.
				throw new OperationNotSupportedException(method.getName());
			}
		};
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class }, handler);
	}

	private static Object lookup(String name) throws NamingException {
		if (!DATA_SOURCE_NAME.equals(name)) {
			throw new NameNotFoundException(name);
		}
		String url = System.getProperty(URL_PROPERTY);
		if (url == null || url.isEmpty()) {
			throw new NameNotFoundException(name + ": the system property " + URL_PROPERTY + " is not set");
		}
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(url);
		dataSource.setUser(System.getProperty("caf.rt.jdbc.user", ""));
		dataSource.setPassword(System.getProperty("caf.rt.jdbc.password", ""));
		return dataSource;
	}
}
