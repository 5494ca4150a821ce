/*
 * Extends the business-object node proxy with one more reference, a qualified name for the node,
 * stored and read under the key "BoNodeQName" through the inherited _getReferencedElement and
 * _setReferencedElement helpers. The getter casts whatever is stored under that key to
 * IQualifiedName, and the setter returns early on null, so an existing name can be replaced but
 * not cleared through it. Every create method, covering aspects, types, operations, interfaces,
 * packages and the other child kinds, throws UnsupportedOperationException, so no element can be
 * nested under this proxy. All other data comes from DAO_BONodeProxy and the model handed to it in
 * the constructor.
 */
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
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;

/**
 * The class adds no fields of its own beyond the serial version; it layers one reference accessor
 * pair and many refused creators on top of DAO_BONodeProxy.
 */
public class DAO_BONodeEntityProxy extends DAO_BONodeProxy implements
		IBONodeEntityProxyDAO {

	private static final long serialVersionUID = 1;

	public DAO_BONodeEntityProxy(IModel model) {
		// The model is passed straight to DAO_BONodeProxy, which the inherited reference helpers
		// below rely on.
		super(model);
	}

	// Reference access methods
	
	public com.sap.caf.foundation.mm.coremm.IQualifiedName getBoNodeQName() {
		// Whatever is stored under "BoNodeQName" must be an IQualifiedName, or this cast throws
		// ClassCastException at run time.
		return (com.sap.caf.foundation.mm.coremm.IQualifiedName) _getReferencedElement("BoNodeQName");
	}
	
	public void setBoNodeQName(com.sap.caf.foundation.mm.coremm.IQualifiedName referencedInstance) {
		// a null reference leaves the current one unchanged
		if (referencedInstance==null){
			return;
		}
		// Only a non-null name reaches the model; the same key is read back by getBoNodeQName.
		_setReferencedElement("BoNodeQName", referencedInstance);
	}

	// Methods for creating new elements within this namespace

	public IActionInterfaceAspect createActionInterfaceAspect() {
		// This and every create method below only throws an UnsupportedOperationException with no
		// message, so any attempt to build a child element here fails at once with an unchecked
		// exception and leaves the model as it was.
		throw new UnsupportedOperationException();
	}

	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creating an application, like every other top-level kind listed here, is refused, so a
	 * caller must create it through another element of the model.
	 */
	public IApplication createApplication() {
		throw new UnsupportedOperationException();
	}

	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	public IAttribute createAttribute() {
		throw new UnsupportedOperationException();
	}

	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObject createBusinessObject() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectBase createBusinessObjectBase() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectNode createBusinessObjectNode() {
		throw new UnsupportedOperationException();
	}

	public IBusinessObjectProjection createBusinessObjectProjection() {
		throw new UnsupportedOperationException();
	}

	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	public ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	public ICctsTypeStructureAspect createCctsTypeStructureAspect() {
		throw new UnsupportedOperationException();
	}

	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The basic data type components, content and supplementary, are refused the same way as every
	 * other kind.
	 */
	public IContentComponent createContentComponent() {
		throw new UnsupportedOperationException();
	}

	public IDDICAttributeAspect createDDICAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	public IDDICSimpleTypeAspect createDDICSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	public IEdoStructureAspect createEdoStructureAspect() {
		throw new UnsupportedOperationException();
	}

	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	public IInterface createInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Each Java aspect creator from here down to the type reference aspect throws, so Java aspects
	 * cannot be attached to this proxy by creating them here.
	 */
	public IJavaAttributeAspect createJavaAttributeAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaExceptionAspect createJavaExceptionAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaOperationAspect createJavaOperationAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaSimpleTypeAspect createJavaSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaStructureAspect createJavaStructureAspect() {
		throw new UnsupportedOperationException();
	}

	public IJavaTypeReferenceAspect createJavaTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Table aspects, both language and master, are refused like the rest.
	 */
	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	public IMessage createMessage() {
		throw new UnsupportedOperationException();
	}

	public IMessageAspect createMessageAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Packages and platform specifics cannot be created under this proxy either; the call fails
	 * without touching the model.
	 */
	public IPackage createPackage() {
		throw new UnsupportedOperationException();
	}

	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	public IPropertyContainer createPropertyContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The qualified and unqualified basic data types share the same refusal, so type definitions
	 * must come from elsewhere in the model.
	 */
	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	public IRuntimeApplicationAspect createRuntimeApplicationAspect() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Service providers are refused as well, like every other child kind.
	 */
	public IServiceProvider createServiceProvider() {
		throw new UnsupportedOperationException();
	}

	public ISimpleType createSimpleType() {
		throw new UnsupportedOperationException();
	}

	public IStructure createStructure() {
		throw new UnsupportedOperationException();
	}

	public ISupplementaryComponent createSupplementaryComponent() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Type references and type reference aspects are refused too, so this proxy can point at types
	 * only through its inherited references.
	 */
	public ITypeReference createTypeReference() {
		throw new UnsupportedOperationException();
	}

	public ITypeReferenceAspect createTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}

	public IUiTextElement createUiTextElement() {
		throw new UnsupportedOperationException();
	}

	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The three XSD aspect creators at the end follow the same rule and throw at once.
	 */
	public IXSDSimpleTypeAspect createXSDSimpleTypeAspect() {
		throw new UnsupportedOperationException();
	}

	public IXSDStructureAspect createXSDStructureAspect() {
		throw new UnsupportedOperationException();
	}

	public IXSDTypeReferenceAspect createXSDTypeReferenceAspect() {
		throw new UnsupportedOperationException();
	}
}
