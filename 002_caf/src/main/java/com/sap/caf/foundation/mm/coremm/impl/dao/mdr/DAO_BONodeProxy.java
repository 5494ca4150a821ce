package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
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
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;

/**
 * Class DAO_BONodeProxy.
 * 
 * 
 */
public class DAO_BONodeProxy extends DAO_Proxy implements IBONodeProxyDAO {
	/**
	 * Data access object for a BONodeProxy element. It holds a single reference, BoQName, and has
	 * no children, so every create method inherited from the interface throws
	 * UnsupportedOperationException. None of them builds or attaches anything first, so a failed
	 * call leaves the model unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for class DAO_BONodeProxy.
	 * 
	 * @param model - the model to which this instance belongs.
	 */
	public DAO_BONodeProxy(IModel model) {
		super(model);
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: BoQName
	 * 
	 * @return the referenced element
	 */
	public IQualifiedName getBoQName() {
		// The cast is unchecked at compile time, so this fails with ClassCastException only if
		// something other than an IQualifiedName was stored under BoQName. The value is null while
		// no reference has been set.
		return (IQualifiedName) _getReferencedElement("BoQName");
	}

	/**
	 * Public interface to set the referenced element with Id BoQName
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setBoQName(final IQualifiedName referencedInstance) {
		// A null argument is ignored rather than clearing the reference. Once BoQName is set it
		// can be replaced, but never emptied through this setter.
		if (referencedInstance == null) return;
		// Only this side of the link is written. Unlike the containment setters in the sibling
		// classes, no back reference is placed on the qualified name.
		_setReferencedElement("BoQName", referencedInstance);
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFBONodeAssociation
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		// All create methods below follow the same pattern. Callers that walk the model
		// generically and call a create method must expect this exception for this element type.
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBusinessObjectNode
	 */
	public IBusinessObjectNode createBusinessObjectNode() {
		// BusinessObjectNode children can't be created under a proxy. Nodes are attached to a
		// business object through its AllNodes list instead.
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IConfiguration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPropertyContainer
	 */
	public IPropertyContainer createPropertyContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IActionInterfaceAspect
	 */
	public IActionInterfaceAspect createActionInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IActionOperation
	 */
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IApplication
	 */
	public IApplication createApplication() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IApplicationServiceInterface
	 */
	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IAttribute
	 */
	public IAttribute createAttribute() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeCAFInterface
	 */
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBusinessObjectProjection
	 */
	public IBusinessObjectProjection createBusinessObjectProjection() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFOperation
	 */
	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICctsTypeSimpleTypeAspect
	 */
	public ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICctsTypeStructureAspect
	 */
	public ICctsTypeStructureAspect createCctsTypeStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IContentComponent
	 */
	public IContentComponent createContentComponent() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IDDICAttributeAspect
	 */
	public IDDICAttributeAspect createDDICAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IDDICSimpleTypeAspect
	 */
	public IDDICSimpleTypeAspect createDDICSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IEdoStructureAspect
	 */
	public IEdoStructureAspect createEdoStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IExternalServiceProxyInterface
	 */
	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IInterface
	 */
	public IInterface createInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaAttributeAspect
	 */
	public IJavaAttributeAspect createJavaAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaExceptionAspect
	 */
	public IJavaExceptionAspect createJavaExceptionAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaInterfaceAspect
	 */
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaOperationAspect
	 */
	public IJavaOperationAspect createJavaOperationAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaSimpleTypeAspect
	 */
	public IJavaSimpleTypeAspect createJavaSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaStructureAspect
	 */
	public IJavaStructureAspect createJavaStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IJavaTypeReferenceAspect
	 */
	public IJavaTypeReferenceAspect createJavaTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ILanguageTableAspect
	 */
	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IMasterTableAspect
	 */
	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IMessage
	 */
	public IMessage createMessage() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IMessageAspect
	 */
	public IMessageAspect createMessageAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPackage
	 */
	public IPackage createPackage() {
		// Packages can't be created here either. This holds even though this class's imports
		// include package types used elsewhere in the model.
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPlatformSpecifics
	 */
	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IServiceProvider
	 */
	public IServiceProvider createServiceProvider() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IStructure
	 */
	public IStructure createStructure() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ISupplementaryComponent
	 */
	public ISupplementaryComponent createSupplementaryComponent() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ITypeReference
	 */
	public ITypeReference createTypeReference() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ITypeReferenceAspect
	 */
	public ITypeReferenceAspect createTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IUiTextElement
	 */
	public IUiTextElement createUiTextElement() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IQualifiedBasicDataType
	 */
	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IUnqualifiedBasicDataType
	 */
	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IRuntimeApplicationAspect
	 */
	public IRuntimeApplicationAspect createRuntimeApplicationAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ISimpleType
	 */
	public ISimpleType createSimpleType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IXSDSimpleTypeAspect
	 */
	public IXSDSimpleTypeAspect createXSDSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IXSDStructureAspect
	 */
	public IXSDStructureAspect createXSDStructureAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IXSDTypeReferenceAspect
	 */
	public IXSDTypeReferenceAspect createXSDTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBusinessObject
	 */
	public IBusinessObject createBusinessObject() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBusinessObjectBase
	 */
	public IBusinessObjectBase createBusinessObjectBase() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IQueryInterfaceAspect
	 */
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BONodeProxy. BONodeProxy is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IQueryOperation
	 */
	public IQueryOperation createQueryOperation() {
		// This is the last of the leaf guards. Adding a new creatable type to the interface needs
		// a matching throwing method here, or this class won't compile.
		throw new UnsupportedOperationException();
	}
}
