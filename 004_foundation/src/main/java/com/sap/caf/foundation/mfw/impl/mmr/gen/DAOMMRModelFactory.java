package com.sap.caf.foundation.mfw.impl.mmr.gen;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractDAOFactory;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.ip.mmr.IMMRInstance;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;

public class DAOMMRModelFactory
    extends AbstractDAOFactory
    implements IDAOModelFactory {
  protected static final CAFLogger           logger       = CAFLogger.createLogger(DAOMMRModelFactory.class);
  protected DAOMMRModelFactory()         {}
  public static DAOMMRModelFactory getInstance() {
    DAOMMRModelFactory tmpInstance = instance.get();

    if (tmpInstance == null) {
      intInstance = new DAOMMRModelFactory();
      intInstance.initialize();
      instance = new WeakReference<DAOMMRModelFactory>(intInstance);
      tmpInstance = intInstance;

    }
    return tmpInstance;
  }

  protected static void setInstance(DAOMMRModelFactory extInstance) {
    instance = new WeakReference<DAOMMRModelFactory>(extInstance);
    intInstance = null;
  }

  protected static DAOMMRModelFactory getInstanceWOCreation() {
    return instance.get();
  }

  protected Class findMMR_MMInterface(Class[] interfaces) {
    for (int i = 0; i < interfaces.length; i++) {
      String name = interfaces[i].getName();

      if (name.indexOf("cafmm") != -1 || name.indexOf("coremm") != -1) {
        return interfaces[i];
      }
    }

    return null;
  }
  protected IDataAccessObject wrapMMRInstance(IModel model, Object mmrInstance) {
    if (mmrInstance == null) {
      return null;
    }

    String workspaceName = ((IMMRInstance)mmrInstance).get___WorkspaceName();

    if (workspaceName != null) {
      model = wrapDataModel(workspaceName,false);
    }

    try {
      Class mmrIf = findMMR_MMInterface(mmrInstance.getClass().getInterfaces());

      if (mmrIf == null) {
        return null;
      }

      Class wrapperClass = (Class)DAOClasses.get(mmrIf);
      Object[] constructorArgs = new Object[] {model, mmrInstance};
      Class[] parameterClass = new Class[] {IModel.class, mmrIf};

      Constructor c = wrapperClass.getConstructor(parameterClass);
      IDataAccessObject dao = (IDataAccessObject)c.newInstance(constructorArgs);

      return dao;
    }
    catch (Exception e) {
      logger.logError(e);
      throw new RuntimeException(e);
    }
  }

  public IMFWElement wrapDAOInstance(IModel model, IDataAccessObject daoInstance) {
    if (daoInstance == null) {
      return null;
    }

    String workspaceName = ((IMMRInstance)daoInstance.getDataInstance()).get___WorkspaceName();

    if (workspaceName != null) {
      model = wrapDataModel(workspaceName,false);
    }

    try {
      IMFWElement element = ((AbstractModel)model).getCachedElement(daoInstance.getGUID());

      if (element != null) {
        return element;
      }

      Class wrapperClass = (Class)CMFClasses.get(daoInstance.getClass());
      AbstractElement pimElement = (AbstractElement)wrapperClass.newInstance();

      pimElement.initialize(model, daoInstance);

      return pimElement;
    }
    catch (Exception e) {
      logger.logError(e);
      throw new RuntimeException(e);
    }
  }
  public static String[] getQualifiedMOFName(Class cmfInterface) {
    return (String[])MMRClasses.get(cmfInterface);
  }

  public IMFWElement wrapDataInstance(IModel model, Object dataInstance) {
    return wrapDAOInstance(model, wrapMMRInstance(model, dataInstance));
  }

  protected static final HashMap<Class, Class> DAOClasses = new HashMap<Class, Class>();
  protected static final HashMap<Class, Class> CMFClasses = new HashMap<Class, Class>();
  protected static final HashMap<Class, String[]> MMRClasses = new HashMap<Class, String[]>();
  private static DAOMMRModelFactory intInstance = null;
  private static WeakReference<DAOMMRModelFactory> instance = new WeakReference<DAOMMRModelFactory>(null);

}
