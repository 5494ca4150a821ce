/*
 * Maps a property container onto the model repository: an entity type held as a string attribute,
 * a business object base and an entity qualified name held as single references, and lists of
 * properties and nested sub-containers. The links to the business object base and to properties
 * are written on both ends. The other element's back-reference is written only when its DAO is a
 * repository DataAccessObject. The entity name and sub-container links are one-way. Setters and
 * adders ignore null. Removal, clearing and every create method throw
 * UnsupportedOperationException, so no element can be made or unlinked through this DAO, only
 * linked through its add and set methods.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyEntityType;

import java.util.Collection;

/**
 * Data Access Object for property container
 */
public class DAO_PropertyContainer extends DAO_QualifiedName implements
		IPropertyContainerDAO {

  /**
   * Fixed serial version, so serialized instances keep the same class id.
   */
  private static final long serialVersionUID = 1L;

	/**
	 * Class constructor
	 *
	 * @param model IModel
	 */
	public DAO_PropertyContainer(IModel model) {
	  // Hands the model to DAO_QualifiedName; the linking methods below reach the DAO factory
	  // through the model field inherited from that chain.
	  super(model);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getEntityType()
	 */
	public IPropertyEntityType getEntityType() {
		// The stored text is turned back with PropertyEntityType.forName. When no value is stored
		// the result is null and forName is not called.
		String attrValue = (String) _getAttribute("EntityType");
		return (attrValue != null ? PropertyEntityType.forName(attrValue)
				: null);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#setEntityType(com.sap.caf.foundation.mm.coremm.IPropertyEntityType)
	 */
	public void setEntityType(IPropertyEntityType attrValue) {
		// Unlike the reference setters, null is not ignored here: it is passed on to _setAttribute
		// as null.
		_setAttribute("EntityType", (attrValue != null ? attrValue.toString()
				: null));
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getBusinessObjectBase()
	 */
	public IBusinessObjectBase getBusinessObjectBase() {
		// Reads the reference that setBusinessObjectBase writes.
		return (IBusinessObjectBase) _getReferencedElement("BusinessObjectBase");
	}

	 /**
   * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#setBusinessObjectBase(com.sap.caf.foundation.mm.coremm.IBusinessObjectBase)
   */
  public void setBusinessObjectBase(IBusinessObjectBase instance) {
    // Null leaves the current base in place, so this setter cannot unset it.
    if (instance == null) {
      return;
    }

    // One base owns many containers, so this end is set and this container is added to the base's
    // PropertyContainers list.
    _setReferencedElement("BusinessObjectBase", instance);
    
    // The cast requires the base to be an AbstractElement; otherwise a ClassCastException is
    // thrown after this end was already set.
    IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
    // The base's list receives the element the model's DAO factory builds from this DAO, the same
    // way the other linking methods hand themselves over. For a DAO that is not a repository DAO,
    // only this end is linked.
    if (dao instanceof DataAccessObject) {           
          ((DataAccessObject)dao)._addReferencedElement("PropertyContainers", 
                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }           
                
  }
  
	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getEntityQName()
	 */
	public IQualifiedName getEntityQName() {
		return (IQualifiedName) _getReferencedElement("EntityQName");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#setEntityQName(com.sap.caf.foundation.mm.coremm.IQualifiedName)
	 */
	public void setEntityQName(IQualifiedName instance) {
		if (instance == null) {
			return;
		}

		// Only this end is written: the qualified name gets no back-reference, unlike the business
		// object base and the properties.
		_setReferencedElement("EntityQName", instance);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getProperties()
	 */
	public Collection getProperties() {
		// Holds the properties added through addToProperties. It also holds those whose
		// DAO_Property.setPropertyContainer named this container, because that method adds to this
		// same Properties list.
		return _getReferencedElements("Properties");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#addToProperties(com.sap.caf.foundation.mm.coremm.IProperty)
	 */
	public void addToProperties(IProperty instance) {
		// A null property is ignored, leaving the list and every back-reference unchanged.
		if (instance == null) {
			return;
		}

		// Mirror of DAO_Property.setPropertyContainer: the list entry is added here and the
		// property's single PropertyContainer reference is set. For example, adding p1 and then p2
		// leaves both in Properties, each naming this container. If p1 is later added to a second
		// container c2, p1's container becomes c2, and nothing here takes p1 out of this
		// container's list.
		_addReferencedElement("Properties", instance);
		
		// The cast requires the property to be an AbstractElement; otherwise a ClassCastException
		// is thrown after the property was already added to the list.
		IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
    // Skipped for DAOs that are not repository DAOs, which leaves the property listed here without
    // a container link of its own.
    if (dao instanceof DataAccessObject) {           
          ((DataAccessObject)dao)._setReferencedElement("PropertyContainer", 
                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }                   
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#removeFromProperties(com.sap.caf.foundation.mm.coremm.IProperty)
	 */
	public Status removeFromProperties(IProperty item) {
		// Properties can be added but not removed or cleared through this DAO. The exception is
		// thrown before any change, so a caught exception leaves the list and each property's
		// container link as they were.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#clearProperties()
	 */
	public Status clearProperties() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getSubContainers()
	 */
	public Collection getSubContainers() {
		// Reads the nested containers written by addToSubContainers.
		return _getReferencedElements("SubContainers");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#addToSubContainers(com.sap.caf.foundation.mm.coremm.IPropertyContainer)
	 */
	public void addToSubContainers(IPropertyContainer instance) {
		if (instance == null) {
			return;
		}

		// One-way: the added container is not told its parent, so a child offers no way back to
		// this container, and nothing here stops the same container being added under several
		// parents.
		_addReferencedElement("SubContainers", instance);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#removeFromSubContainers(com.sap.caf.foundation.mm.coremm.IPropertyContainer)
	 */
	public Status removeFromSubContainers(IPropertyContainer item) {
		// Like the properties list, sub-container links can only grow through this DAO; this
		// method and clearSubContainers throw before changing anything.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#clearSubContainers()
	 */
	public Status clearSubContainers() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create ApplicationServiceInterface
	 */
	public IApplicationServiceInterface createApplicationServiceInterface() {
		// Each create method from here to the end of the class throws on every call and touches
		// nothing. None of the imported element types can be made through a property container's
		// DAO.
		throw new UnsupportedOperationException();
	}

	/**
	 * create Application
	 */
	public IApplication createApplication() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create BONodeCAFInterface
	 */
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create business object base
	 */
	public IBusinessObjectBase createBusinessObjectBase() {
	  // A base is attached with setBusinessObjectBase instead, which also lists this container
	  // under the base's PropertyContainers.
	  throw new UnsupportedOperationException();
	}

	/**
	 * Create new BusinessObjectNode.
	 */
	public IBusinessObjectNode createBusinessObjectNode() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new CAFBONodeAssociation.
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create CAF operation
	 *
	 */
	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create CCTS Type SimpleType aspect
	 */
	public ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create CCTS Type StructureAspect
	 */
	public ICctsTypeStructureAspect createCctsTypeStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
   * Create new ContentComponent.
   */
  public IContentComponent createContentComponent() {
    // The basic data type components are refused like the cafmm and coremm element types; the
    // throwing factories cover all three packages.
    throw new UnsupportedOperationException();
  }

  /**
	 * create DDIC Attribute aspect
	 *
	 */
	public IDDICAttributeAspect createDDICAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create DDIC Simple Type aspect
	 *
	 */
	public IDDICSimpleTypeAspect createDDICSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create EdoStructure aspect
	 *
	 */
	public IEdoStructureAspect createEdoStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
   * Create new ExternalServiceProxyInterface.
   */
  public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
    throw new UnsupportedOperationException();
  }

  /**
   * Create new Interface.
   */
  public IInterface createInterface() {
    throw new UnsupportedOperationException();
  }

  /**
	 * create Java aspect for Attribute
	 *
	 */
	public IJavaAttributeAspect createJavaAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Java aspect for Exception
	 *
	 */
	public IJavaExceptionAspect createJavaExceptionAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create JavaInterface aspect
	 *
	 */
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Java aspect for Operation
	 *
	 */
	public IJavaOperationAspect createJavaOperationAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Java aspect for Type as SimpleType
	 *
	 */
	public IJavaSimpleTypeAspect createJavaSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Java aspect for Type as Structure
	 *
	 */
	public IJavaStructureAspect createJavaStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Java aspect for TypeReference
	 *
	 */
	public IJavaTypeReferenceAspect createJavaTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create LanguageTable aspect for structure
	 *
	 */
	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create MasterTable aspect for structure
	 *
	 */
	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create Message
	 *
	 */
	public IMessage createMessage() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create Message aspect
	 *
	 */
	public IMessageAspect createMessageAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create package
	 *
	 */
	public IPackage createPackage() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create platform specifics
	 *
	 */
	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new Attribute.
	 */
	public IAttribute createAttribute() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new TypeReference.
	 */
	public ITypeReference createTypeReference() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new ActionOperation.
	 */
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new QueryOperation.
	 */
	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new Property
	 */
	public IProperty createProperty() {
		// A property made elsewhere is linked with addToProperties, which writes both ends.
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new PropertyContainer
	 */
	public IPropertyContainer createPropertyContainer() {
		// A nested container made elsewhere is attached with addToSubContainers, which links one
		// way only.
		throw new UnsupportedOperationException();
	}

	/**
	 * Create Configuration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create QueryInterfaceAspect
	 */
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create RuntimeApplicationAspect
	 */
	public IRuntimeApplicationAspect createRuntimeApplicationAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create ServiceProvider
	 */
	public IServiceProvider createServiceProvider() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create BusinessObject
	 */
	public IBusinessObject createBusinessObject() {
	  throw new UnsupportedOperationException();
	}

	/**
	 * create BusinessObjectProjection
	 */
	public IBusinessObjectProjection createBusinessObjectProjection() {
	  throw new UnsupportedOperationException();
	}

	/**
	 * Create new QualifiedBasicDataType.
	 */
	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		// The basic data type factories throw as well, and add nothing to the container's
		// properties or sub-containers.
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new UnqualifiedBasicDataType.
	 */
	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new SupplementaryComponent.
	 */
	public ISupplementaryComponent createSupplementaryComponent() {
		throw new UnsupportedOperationException();
	}
	/**
	 * create XSDSimpleTypeAspect
	 */
	public IXSDSimpleTypeAspect createXSDSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create XSDStructureAspect
	 */
	public IXSDStructureAspect createXSDStructureAspect() {
		throw new UnsupportedOperationException();
	}
	/**
	 * create XSDTypeReferenceAspect
	 */
	public IXSDTypeReferenceAspect createXSDTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * create ActionInterfaceAspect
	 */
	public IActionInterfaceAspect createActionInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	  /**
   * Create new Simple Type
   */
  public ISimpleType createSimpleType() {
    throw new UnsupportedOperationException();
  }

  /**
   * Create new Structure
   */
  public IStructure createStructure() {
    throw new UnsupportedOperationException();
  }

  /**
   * create UiTextElement
   */
  public IUiTextElement createUiTextElement() {
    throw new UnsupportedOperationException();
  }

  /**
   * create TypeReferenceAspect
   */
  public ITypeReferenceAspect createTypeReferenceAspect() {
    // Like every create method above, this throws before reaching the repository, so a caught
    // exception leaves the container exactly as it was.
    throw new UnsupportedOperationException();
  }
}
