/*
 * Parses an XML document with SAX and rebuilds a JavaModel whose structures, properties, methods,
 * wrappers and arguments are tied to elements of the given Model's application by GUID. The public
 * method sets up the parser and hands it a Handler. The Handler first indexes the application and
 * its subtree by GUID string. It then fills the JavaModel in startElement, remembering the latest
 * model, structure and method so that child elements attach to them. A child element that arrives
 * before its parent (javamodel, complextype or operation) is ignored.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.runtime.mdr.Model;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.jws.WebParam;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 *  Class to deserialize a JavaModel from an XML file.
 * 
 */
public class XMLUtil {
	/**
	 * Names are compared with the qName of each start tag, so they must match exactly as written
	 * in the document.
	 */
	private static final String ElementName_javamodel = "javamodel";

	private static final String ElementName_complextype = "complextype";

	private static final String ElementName_property = "property";

	private static final String ElementName_operation = "operation";

	private static final String ElementName_wrappers = "wrappers";

	private static final String ElementName_argument = "argument";

	private static final String AttributeName_cafmmId = "cafmmId";

	private static final String AttributeName_cafmmId_IN = "cafmmId_IN";

	private static final String AttributeName_cafmmId_OUT = "cafmmId_OUT";

	private static final String AttributeName_javaName = "javaName";

	private static final String AttributeName_name = "name";

	private static final String AttributeName_namespace = "namespace";

	private static final String AttributeName_anonymous = "anonymous";

	private static final String AttributeName_globalElement = "globalElement";

	private static final String AttributeName_getter = "getter";

	private static final String AttributeName_setter = "setter";

	private static final String AttributeName_type = "type";

	private static final String AttributeName_operationName = "operationName";

	private static final String AttributeName_resultName = "resultName";

	private static final String AttributeName_returnType = "returnType";

	private static final String AttributeName_request = "request";

	private static final String AttributeName_response = "response";

	private static final String AttributeName_modeledName = "modeledName";

	private static final String AttributeName_mode = "mode";
	
    /**
     * Its raw string value is copied into StructureInfo.outerStructureInfo without being resolved.
     */
    public static final String  AttributeName_outerStructureInfo = "outerClassName";


	/**
	 * deserialization method
	 * @return the JavaModel instance or null
	 */
	public static JavaModel xmlDeserializeJavaModel(Model model, InputStream input) throws Exception {
		// The Handler constructor rejects a null model, so no parsing happens in that case.
		Handler handler = new Handler(model);
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// setFeature throws if the factory implementation does not recognize one of these
		// features, and that exception leaves this method.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(input, handler);
		
		// This is null when the document has no javamodel element. A RuntimeException thrown by
		// the handler ends parsing and propagates to the caller.
		return handler.getJavaModel();
	}

	private static class Handler extends DefaultHandler {
		private final Model model;

		/**
		 * Keys are GUID strings, matching the cafmmId attribute values in the XML.
		 */
		private final Map<String, IMFWElement> modelElements;

		/**
		 * These current pointers are only ever overwritten, because endElement does nothing, so
		 * they stay set after their element closes.
		 */
		private JavaModel currentJavaModel;

		private StructureInfo currentStructureInfo;

		private Method currentMethod;

		public Handler(Model model) {
			if (model == null) {
				throw new RuntimeException("Model should not be NULL");
			}
			this.model = model;

			this.modelElements = new HashMap<String, IMFWElement>();
			// add all the MFW elements to the map
			this.modelElements.put(model.getApplication().getGUID().toString(), model
					.getApplication());

			// Each subtree element is indexed, so any of them can be referenced from the XML; a
			// repeated GUID would replace the earlier entry.
			for (IMFWElement modelElement : model.getApplication().getSubTreeElements()) {
				this.modelElements.put(modelElement.getGUID().toString(), modelElement);
			}

			this.currentJavaModel = null;
			this.currentStructureInfo = null;
			this.currentMethod = null;
		}

		public JavaModel getJavaModel() {
			return this.currentJavaModel;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			// A missing cafmmId gives null, which never equals the GUID, so that case also throws.
			// A second javamodel element replaces the first, while the structure and method
			// pointers keep their old values.
			if (ElementName_javamodel.equals(qName)) {
				String cafmmId = attributes.getValue(AttributeName_cafmmId);
				String appGUID = this.model.getApplication().getGUID().toString();
		
				if (!appGUID.equals(cafmmId)) {
					 throw new RuntimeException("Different applications for MetaModel and JavaModel found");
				}
				
				this.currentJavaModel = new JavaModel(this.model);
			} else if (ElementName_complextype.equals(qName)) {
				// A complextype outside any javamodel is skipped.
				if (this.currentJavaModel != null) {
					String cafmmId = attributes.getValue(AttributeName_cafmmId);
					IMFWElement modelElement = this.modelElements.get(cafmmId);
					// An unknown or missing id, or an id naming a non-structure, leaves
					// modelElement null here, and the entry is still built.
					IStructure structure = (modelElement != null && modelElement instanceof IStructure) ? (IStructure) modelElement
							: null;

					StructureInfo structureInfo = new StructureInfo(currentJavaModel);
					structureInfo.fullyQualifiedName = attributes
							.getValue(AttributeName_javaName);
					structureInfo.modeledName = attributes.getValue(AttributeName_name);
					structureInfo.namespace = attributes.getValue(AttributeName_namespace);
					// Only the exact text "true" sets the flag; a missing attribute or "TRUE"
					// gives false.
					structureInfo.anonymous = "true".equals(attributes
							.getValue(AttributeName_anonymous));
					structureInfo.globalElement = "true".equals(attributes
							.getValue(AttributeName_globalElement));
					structureInfo.modelElement = structure;
					structureInfo.outerStructureInfo = attributes.getValue(AttributeName_outerStructureInfo);


					// Keyed by fully qualified name, so a repeated javaName replaces the earlier
					// structure in this map.
					this.currentJavaModel.structures.put(structureInfo
							.getFullyQualifiedName(), structureInfo);
					this.currentStructureInfo = structureInfo;
					// Only structures that resolved against the metamodel can be found by id.
					if (structure != null) {
						this.currentJavaModel.javaModelElements.put(cafmmId, structureInfo);
					}
				}
			} else if (ElementName_property.equals(qName)) {
				// A property joins the most recently opened complextype, even if the XML places it
				// outside that element.
				if (this.currentStructureInfo != null) {
					String cafmmId = attributes.getValue(AttributeName_cafmmId);
					IMFWElement modelElement = this.modelElements.get(cafmmId);
					IAttribute attribute = (modelElement != null && modelElement instanceof IAttribute) ? (IAttribute) modelElement
							: null;

					PropertyInfo propertyInfo = new PropertyInfo(currentJavaModel);
					propertyInfo.name = attributes.getValue(AttributeName_javaName);
					propertyInfo.getterName = attributes.getValue(AttributeName_getter);
					propertyInfo.setterName = attributes.getValue(AttributeName_setter);
					propertyInfo.type = attributes.getValue(AttributeName_type);
					propertyInfo.modeledName = attributes.getValue(AttributeName_name);
					propertyInfo.namespace = attributes.getValue(AttributeName_namespace);
					propertyInfo.modelElement = attribute;

					this.currentStructureInfo.properties.add(propertyInfo);
					if (attribute != null) {
						this.currentJavaModel.javaModelElements.put(cafmmId, propertyInfo);
					}
				}
			} else if (ElementName_operation.equals(qName)) {
				if (this.currentJavaModel != null) {
					String cafmmId = attributes.getValue(AttributeName_cafmmId);
					IMFWElement modelElement = this.modelElements.get(cafmmId);
					
					// Unlike the other elements, an operation must resolve to an IOperation, or
					// the whole parse is aborted.
					if (modelElement == null || !(modelElement instanceof IOperation)){
						throw new RuntimeException("invalid reference to MetaModel, cafmmId="+cafmmId);
					}

					IOperation operation = (IOperation) modelElement;

					Method method = new Method(currentJavaModel);
					method.name = attributes.getValue(AttributeName_javaName);
					method.operationName = attributes.getValue(AttributeName_operationName); 
					method.resultName = attributes.getValue(AttributeName_resultName);
					method.returnType = attributes.getValue(AttributeName_returnType);
					method.operation = operation;

					// Methods are keyed by their IOperation, so two operation elements with the
					// same cafmmId leave only the later method.
					this.currentJavaModel.methods.put(method.getOperation(), method);

					this.currentMethod = method;
					if (operation != null) {
						this.currentJavaModel.javaModelElements.put(cafmmId, method);
					}
				}
			} else if (ElementName_wrappers.equals(qName)) {
				// Wrappers attach to the latest operation; a second wrappers element replaces the
				// first.
				if (this.currentMethod != null) {
					OperationWrappers operationWrappers = new OperationWrappers(currentJavaModel);
					operationWrappers.requestWrapper = attributes.getValue(AttributeName_request);
					operationWrappers.responseWrapper = attributes.getValue(AttributeName_response);

					this.currentMethod.operationWrappers = operationWrappers;
				}

			} else if (ElementName_argument.equals(qName)) {
				if (this.currentMethod != null) {
					String cafmmId_IN = attributes.getValue(AttributeName_cafmmId_IN);

					String cafmmId_OUT = attributes.getValue(AttributeName_cafmmId_OUT);

					// Either id may be absent. A HashMap lookup with null returns null here,
					// because no null key is stored, so the reference stays null.
					IMFWElement modelElement = this.modelElements.get(cafmmId_IN);
					ITypeReference inputModeTypeReference = (modelElement != null && modelElement instanceof ITypeReference) ? (ITypeReference) modelElement
							: null;

					modelElement = this.modelElements.get(cafmmId_OUT);
					ITypeReference outputModeTypeReference = (modelElement != null && modelElement instanceof ITypeReference) ? (ITypeReference) modelElement
							: null;

					Argument argument = new Argument(currentJavaModel);
					argument.name = attributes.getValue(AttributeName_javaName);
					argument.modeledName = attributes.getValue(AttributeName_modeledName);
					argument.type = attributes.getValue(AttributeName_type);
					String mode = attributes.getValue(AttributeName_mode);
					// The mode text must exactly match an enum constant name such as IN or INOUT.
					// Any other value leaves mode as the Argument default.
					if (WebParam.Mode.IN.name().equals(mode)) {
						argument.mode = WebParam.Mode.IN;
					} else if (WebParam.Mode.OUT.name().equals(mode)) {
						argument.mode = WebParam.Mode.OUT;
					} else if (WebParam.Mode.INOUT.name().equals(mode)) {
						argument.mode = WebParam.Mode.INOUT;
					}

					argument.inputModeTypeReference = inputModeTypeReference;
					argument.outputModeTypeReference = outputModeTypeReference;

					this.currentMethod.arguments.add(argument);
					// An argument with both references is registered under both ids. If the two
					// ids are equal, the second put stores the same argument again.
					if (inputModeTypeReference != null) {
						this.currentJavaModel.javaModelElements.put(cafmmId_IN, argument);
					}
					if (outputModeTypeReference != null) {
						this.currentJavaModel.javaModelElements.put(cafmmId_OUT, argument);
					}
				}
			}
		}

		/**
		 * Closing tags are ignored, so nesting is tracked only by the order of start tags.
		 */
		@Override
		public void endElement(String uri, String localName, String qName) {
		}
	}
}
