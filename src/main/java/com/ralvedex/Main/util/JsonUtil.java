/*
 * Converts between org.json objects and plain model objects by reflection, and picks the model
 * class for each JSON entry from its integer "resType" value. Reading starts in getElementByType,
 * which makes an empty instance of the chosen class. turnJsontoObj then fills it in two passes:
 * first through public setters, then through public fields, recursing into nested model objects
 * and lists whose entries may carry their own resType. getKeyValueFromJson is the shared reader
 * that coerces each JSON value to the field's declared type. Writing runs the other way in
 * toJSONObject, and most failures are logged through Timber rather than thrown, so callers can get
 * partly filled objects back.
 */
package com.ralvedex.Main.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.DietRecordData;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.ActivityElement;
import com.ralvedex.Main.data.model.Element.AdlElement;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.ChartSmallElement;
import com.ralvedex.Main.data.model.Element.ClassCellElement;
import com.ralvedex.Main.data.model.Element.CommentElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.Element.FunctionElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.data.model.Element.GrowthTaskElement;
import com.ralvedex.Main.data.model.Element.HealthServiceCatalog;
import com.ralvedex.Main.data.model.Element.HorizontalFunctionElement;
import com.ralvedex.Main.data.model.Element.IndividualizedGuidanceColumn;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.data.model.Element.KnowledgePushColumn;
import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;
import com.ralvedex.Main.data.model.Element.LiveNoticeElement;
import com.ralvedex.Main.data.model.Element.NameTagElement;
import com.ralvedex.Main.data.model.Element.OpenHospitalElement;
import com.ralvedex.Main.data.model.Element.RecommendGoodsCatalog;
import com.ralvedex.Main.data.model.Element.ServicePackElement;
import com.ralvedex.Main.data.model.Element.SignDoctorTeamInfoColumn;
import com.ralvedex.Main.data.model.Element.SpecialCommonFunctionElement;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceHeardElement;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceRecommendElement;
import com.ralvedex.Main.data.model.Element.TodayTaskDetailElement;
import com.ralvedex.Main.data.model.Element.TodayTaskElement;
import com.ralvedex.Main.data.model.Element.TopicElement;
import com.ralvedex.Main.data.model.Element.TopicHeadElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.data.model.Element.VideoSchoolElement;
import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.data.model.RecordSumData;
import com.ralvedex.Main.data.model.SpecificEatCategoryInfo;
import com.ralvedex.Main.data.model.SystemMessageElement;

import timber.log.Timber;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 * 
 */
public class JsonUtil {
	/**
	 * Package prefix used in turnJsontoObj: only nested field types whose class names start with
	 * it are treated as model objects and filled recursively.
	 */
	private static final String PACKAGE = "com.ralvedex.Main";
	//总资源列表 资源类型字段key
	private static final String RESTYPE = "resType";
	/**
	 * Maps a resType code to a fresh, empty model instance, with several codes sharing one class.
	 * Null input returns null and any unlisted code falls back to a plain BaseElement, so a
	 * non-null code always yields an object. Callers read the code with optInt, so an entry
	 * lacking resType arrives as 0 and becomes a TopicHeadElement.
	 */
	public static BaseElement getElementByType(Integer resType){
		if(resType==null){
			return null;
		}
		switch (resType) {
		case 301101:
		case 301102:
		case 301103:
		case 301104:
		case 301105:
		case 301106:
		case 301107:
		case 301108:
		case 301109:
		case 301110:
		case 301111:
		case 301112:
		case 301113:
		case 301114:
		case 301115:
		case 301116:
		case 301117:
		case 301119:
		case 301120:
		case 301127:
		case 303212:
		case 304226:
		case 313101:
		case 313102:
		case 313103:
		case 313104:
		case 313105:
		case 313106:
		case 313107:
		case 315002:
		case 315005:
		case 318001:
		case 320001:
		case 320002:return new CatalogElement();
		case 301125:
		case 301202:
		case 301210:return new DoctorVoiceElement();
		case 301122:return new SpecialistVoiceHeardElement();
		case 301201:return new KnowledgeNormalElement();
		case 301203:
		case 301211:return new VideoElement();
		case 301124:return new FunctionElement();
		case 301123:return new SpecialistVoiceRecommendElement();
		case 301204:return new SpecificEatCategoryInfo();
		case 302103:
		case 302104:
		case 302105:
		case 302101:return new HealthServiceCatalog();
		case 302201:return new DoctorInfoForList();
		case 302204:
		case 302202:return new ServicePackElement();
		case 303102:
		case 301206:return new TopicElement();
		case 301205:
		case 301213:return new AdlElement();
		case 305201:
		case 305202:
		case 305203:
		case 305204:
		case 305205:
		case 305206:
			return new CommentElement();
		case 306100:return new NameTagElement();
		case 307100:return new SpecialCommonFunctionElement();
		case 306107:
		case 307107:return new IndividualizedGuidanceColumn();
		case 307108:
		case 306115:return new KnowledgePushColumn();
		case 306114:
		case 306116:
		case 307110:
		case 307111:return new SignDoctorTeamInfoColumn();
		case 306113:return new HorizontalFunctionElement();
		case 310101:return new RecordSumData();
		case 310201:return new DietRecordData();
		case 311201:return new HealthReportData();
		case 314101:return new RecommendGoodsCatalog();
		case 314201:return new GoodsElement();
		case 315003:return new ActivityElement();
		case 317003:
		case 317004:return new LiveNoticeElement();
		case 318004:return new GrowthTaskElement();
		case 317001:
		case 317002:return new LiveBroadcastElement();
		case 319003:
		case 319013:
		case 319014:return new VideoElement();
		case 319005:return new VideoSchoolElement();
		case 319012:return new ClassCellElement();
		case 304219:
		case 304220:
		case 304221:
		case 304222:
		case 304213:
		case 304214:
		case 304215:
		case 304216:
		case 304201:
		case 304202:
		case 304203:
		case 304204:
		case 304205:return new TodayTaskDetailElement();
		case 304217:
		case 304231:return new FunctionElement();
		case 304218:return new TodayTaskElement();
		case 304230:return new OpenHospitalElement();
		case 304238:
		case 304228:
		case 304229:
		case 304232:
		case 304233:return new CatalogElement();
		case 304206:
		case 304234:
		case 304235:
		case 304236:
		case 304237:return new SystemMessageElement();
		case 304211:return new TodayTaskDetailElement();
		case 304223:return new ChartSmallElement();
		case 301013:
		case 301207:
		case 301208:return new ChildcareProblem();
		case 0:return new TopicHeadElement();
		default:return new BaseElement();
		}
	}
	/**
	 * 获取json中字段对应的值
	 * @param field
	 * @param json
	 * @return
	 */
	private static Object getKeyValueFromJson(Field field,JSONObject json){
		Object val=null;
		// Types are compared by name so that the primitive and boxed forms both match, for example
		// "int" and "java.lang.Integer".
		String type = field.getType().getName();
		if (type.equals(String.class.getName())) {
			val = json.optString(field.getName());
		}else if (type.equals(Integer.class.getName()) || type.equals(int.class.getName())) {
			val = json.optInt(field.getName(),0);
		}else if (type.equals(Boolean.class.getName()) || type.equals(boolean.class.getName())) {
			val = json.optBoolean(field.getName(),false);
		}else if (type.equals(Long.class.getName()) || type.equals(long.class.getName())) {
			val = json.optLong(field.getName(),0L);
		}else if (type.equals(Float.class.getName()) || type.equals(float.class.getName())) {
			// Float is read as text so that a missing, empty or literal "null" value becomes 0.0F;
			// "1.5" parses to 1.5F, while non-numeric text throws NumberFormatException to the
			// caller.
			String str = json.optString(field.getName());
			if(str==null||"null".equals(str)||"".equals(str)){
				val = 0.0F;
			}else{
				val = Float.valueOf(str);
			}
		}else if (type.equals(Double.class.getName()) || type.equals(double.class.getName())) {
			val = json.optDouble(field.getName(),0.0D);
		}else {
			// Any other type gets the raw JSON value, such as a JSONObject or JSONArray, or null
			// when the key is absent; the caller decides whether it can be assigned.
			val = json.opt(field.getName());
		}
		return val;
	}
	/**
	 * Needs a public no-arg constructor on the class; a failure to instantiate or fill is logged
	 * and gives null, and a null json returns null without creating anything.
	 */
	public static Object getValueFromJson(Class<?> clas,JSONObject json){
		if(json==null)return null;
		Object obj=null;
		try {
			obj = clas.newInstance();
			getValueFromJson(obj,json);
			return obj;
		} catch (Exception e1) {
			Timber.e(e1);
		}
		return null;
	}
	public static JSONObject toJSONObject(Object obj){
		// The result is created before the try, so a caught exception still returns whatever keys
		// were written up to that point.
		JSONObject json = new JSONObject();
		try {
			// First pass over public fields, inherited ones included: static final constants and
			// null values are skipped, wrapper and String values are copied as they are, Lists
			// become JSONArrays, and any other object is converted recursively.
			Field[] fields = obj.getClass().getFields();
			Object fval = null;
			boolean isStatic = false;
			boolean isFinal = false;
			for(Field field:fields){
				isStatic = Modifier.isStatic(field.getModifiers());
				isFinal	 = Modifier.isFinal(field.getModifiers());
				// Only fields that are both static and final are skipped, so static non-final
				// public fields are written too.
				if(isStatic&&isFinal){
					continue;
				}
				fval = field.get(obj);
				if (fval == null) {
					continue;
				}else if (fval instanceof String
						|| fval instanceof Long
						|| fval instanceof Integer
						|| fval instanceof Double
						|| fval instanceof Float
						|| fval instanceof Boolean
						|| fval instanceof Byte) {
					json.put(field.getName(), fval);
				} else if(fval instanceof List){
					List<?> valList = (List<?>)fval;
					JSONArray arear = new JSONArray();
					JSONObject jsonElement = null;
					for(Object objElement:valList){
						// Strings, numbers and booleans are kept as plain values; other items are
						// serialised as objects built from their public fields.
						if (objElement instanceof String
								|| objElement instanceof Number
								|| objElement instanceof Boolean) {
							arear.put(objElement);
							continue;
						}
						// List items that are not plain values are converted through their own
						// public fields and getters.
						jsonElement = toJSONObject(objElement);
						if(jsonElement!=null){
							arear.put(jsonElement);
						}
					}
					json.put(field.getName(), arear);
				}else{
					JSONObject jobj = toJSONObject(fval);
					json.put(field.getName(), jobj);
				}
			}
			// Second pass: a public getXxx method counts only if a field declared directly on this
			// class has the matching name. getDeclaredFields excludes inherited fields, so getters
			// backed by superclass fields add nothing here.
			Method[] methods = obj.getClass().getMethods();
			Field[] declaredFields = obj.getClass().getDeclaredFields();
			for(Method meth:methods){
				String methname = meth.getName();
				if(methname.startsWith("get")&&methname.length()>3){
					methname = methname.substring(3);
					// Strips "get" and lowercases the first letter, so "getUserName" gives
					// "userName".
					methname = String.valueOf(methname.charAt(0)).toLowerCase()+methname.substring(1);
					for(Field field:declaredFields){
						if(field.getName().equals(methname)){
							// The getter's return value is put as it is, without recursive
							// conversion, and it replaces any value the field pass wrote under the
							// same key.
							json.put(methname, meth.invoke(obj));
						}
					}
				}
			}
		} catch (JSONException e) {
			Timber.e(e);
		} catch (IllegalAccessException e) {
			Timber.e(e);
		} catch (IllegalArgumentException e) {
			Timber.e(e);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * Serialises obj through toJSONObject and returns its JSON text.
	 */
	public static String toJsonStr(Object obj){
		JSONObject jobj = toJSONObject(obj);
		if(jobj==null){
			return "出错啦！！！";
		}else{
			return jobj.toString();
		}
	}

	/**
	 * Turns Gson JsonObjects into typed elements appended to list, creating the list if it is
	 * null. An exception stops the loop, but the elements already added stay, and the list is
	 * still returned.
	 */
	public static List<BaseElement> turnJsontoElementList(List<BaseElement> list,List<JsonObject> jsonList){
		JsonElement jsonEle;
		BaseElement element;
		JSONObject json;
		try {
			if(list==null){
				list = new ArrayList<BaseElement>();
			}
			Iterator<JsonObject> it = jsonList.iterator();
			
			while (it.hasNext()) {
				jsonEle = it.next();
				// The Gson element's text is parsed again into an org.json object, because the
				// reflective filler reads only org.json.
				json = new JSONObject(jsonEle.toString());
				element = getElementByType(json.optInt(RESTYPE));
				
				turnJsontoObj(element, json);
				
				list.add(element);
			}
		} catch (Exception e) {
			Timber.e(e);
		}
		return list;
	}
	
	/**
	 * Same as the Gson variant, but takes org.json objects directly, so no parsing is needed.
	 */
	public static List<BaseElement> turnJsontoElementList2(List<BaseElement> list,List<JSONObject> jsonList){
		BaseElement element;
		try {
			if(list==null){
				list = new ArrayList<BaseElement>();
			}
			for(JSONObject json:jsonList){
				json.toString();
				element = getElementByType(json.optInt(RESTYPE));
				
				turnJsontoObj(element, json);
				
				list.add(element);
			}
		} catch (Exception e) {
			Timber.e(e);
		}
		return list;
	}
	/**
	 * Needs a public no-arg constructor; if instantiation fails it is logged and null is returned
	 * without reading the JSON.
	 */
	public static Object turnJsontoObj(Class<?> clas,JSONObject json){
		Object obj=null;
		try {
			obj = clas.newInstance();
		} catch (Exception e1) {
			Timber.e(e1);
			return null;
		}
		return turnJsontoObj(obj, json);
	}
	/**
	 * 将json对象换成目标对象
	 * @param obj
	 * @param json
	 */
	public static void getValueFromJson(Object obj,JSONObject json){
		// Simpler filler that uses only public, non-final fields and no setters. Keys that are
		// absent, JSON null, literal "null" or an empty string are skipped, so the field keeps its
		// current value; other values are coerced through getKeyValueFromJson.
		if(json==null)
			return;
		try {
			Field[] fields = obj.getClass().getFields();
			Object val;
			for(Field field:fields){
				//final字段不能设置值
				if (Modifier.isFinal(field.getModifiers())) {
					continue;
				}
				//字段映射必须一致
				val = json.opt(field.getName());
				// The "" check matches only when the JSON value is itself an empty String.
				if(val==null||"null".equals(val.toString())||"".equals(val)){
					continue;
				}else{
					// The per-field catch lets a type mismatch, such as a JSONArray offered to a
					// List field, be logged while the remaining fields still load. Other
					// exceptions, such as a bad Float string, reach the outer catch and end the
					// loop.
					try {
						val = getKeyValueFromJson(field, json);
						field.set(obj, val);
					} catch (IllegalArgumentException e) {
						Timber.e(e);
					}
				}
			}
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * 将json对象换成目标对象
	 * @param obj
	 * @param resJson
	 */
	public static Object turnJsontoObj(Object obj,JSONObject resJson){
		// Fills obj in place and returns it. Nested BaseElement values may be replaced by new
		// instances chosen by their resType.
		if(obj==null||resJson==null)
			return obj;
		Class<? extends Object> clas  = obj.getClass();
		//从成员变量中得到set方法，通过set方法做反向查找 field 值，使其不必映射
		Method[] methods = clas.getMethods();
		Field[] declaredFields = clas.getDeclaredFields();
		Object val;
		Field field;
		Field[] fields;
		//遍历所有set方法，以字段名称作为key，在json中去取值
		for (Method method:methods) {
			for (int i = 0, len = declaredFields.length; i < len; i++) {
				field = declaredFields[i];
				String methodName = method.getName();
				if (!methodName.startsWith("set")) {
					continue;
				}
				// For example "setAge" gives "Age", which matches a field "age" because the
				// comparison ignores case.
				String endPart = methodName.substring(3);
				//规则分析：如果同时set和field成员变量的名称相同，并通过get找到json对象相应的值.
				//数据类型必须是基本类型才比较适合，结构类型的变量会引发错误
				if (field.getName().equalsIgnoreCase(endPart)) {
					String fieldTypeName = field.getType().getName();
					// Only primitive and java.lang types, such as String, Integer or Object, are
					// set through setters; structured types are left for pass two.
					if (fieldTypeName.startsWith("java.lang")
							||field.getType().isPrimitive()) {
						field.setAccessible(true);
						// A missing key still yields a default such as 0, false or "", so the
						// setter runs and overwrites any earlier value of the field.
						val = getKeyValueFromJson(field, resJson);
						// JSONObject values are refused, so a field typed Object never receives a
						// nested object here.
						if (val!=null&&!(val instanceof JSONObject)) {
							try {
								method.invoke(obj, val);
							} catch (Exception e) {
								Timber.e("1-=-=-"+e.getLocalizedMessage());
							}
						}
						// Stops at the first matching simple field so the next method is examined;
						// a non-simple match does not stop the search.
						break;
					}
				}
			}
		}
		//对于自定义类型为变量类型
		fields = clas.getFields();
		Class<?> type;
		Type genericType;
		for (Field fild:fields) {
			fild.setAccessible(true);
			type = fild.getType();
			//针对字符串,基元类型的不属于此范围
			if (!type.isPrimitive()&&!type.getName().startsWith("java.lang")) {
				// This is true only for List, Collection and Iterable fields. An ArrayList-typed
				// field falls into the custom-object branch and, being outside the package prefix,
				// is left unchanged.
				if (type.isAssignableFrom(List.class)) {
					genericType = fild.getGenericType();
					if (genericType == null) 
						continue;
					// 针对泛型属性
					if (genericType instanceof ParameterizedType) {
						ParameterizedType pt = (ParameterizedType) genericType;
						//得到泛型里的class类型对象
						Class<?> genericClazz = (Class<?>)pt.getActualTypeArguments()[0];
						try {
							Object value = fild.get(obj);
							// An existing list is reused and emptied; a null field gets a new
							// ArrayList.
							if (value == null) {
								value = new ArrayList<Object>();
							}
							Object childObj = null;
							JSONArray jsonArray = resJson.optJSONArray(fild.getName());
							// The list is cleared and refilled only when the key holds an array;
							// otherwise the current or new empty list is kept.
							if (jsonArray != null) {
								((List)value).clear();
								Object json;
								for (int i = 0; i < jsonArray.length(); i++) {
									json = jsonArray.get(i);
									if (json !=null) {
										if (json instanceof JSONObject) {
											// An entry with a non-zero resType is built by
											// getElementByType, ignoring the declared element
											// class; for example {"resType":301201} becomes a
											// KnowledgeNormalElement. Only resType 0 or a missing
											// one uses genericClazz. Non-object entries are added
											// raw.
											childObj = ((JSONObject)json).optInt(RESTYPE) != 0?getElementByType(((JSONObject)json).optInt(RESTYPE))
													:(genericClazz.newInstance());
											if (childObj!=null) {
												turnJsontoObj(childObj, (JSONObject)(json));
											}
											((List)value).add(childObj);
										} else {
											((List)value).add(json);
										}
									}
								}
							}
							// The field is assigned even when the JSON had no array, so a null
							// List field ends up as an empty list.
							fild.set(obj, value);
						} catch (Exception e) {
							Timber.e("3-=-=-"+e.getLocalizedMessage());
						}
					}
				}else{//自定义单对象
					try {
						//相同包名下,自定义数据类型
						if(type.getName().startsWith(PACKAGE)
								&&!fild.getName().endsWith("itemClick")){
							JSONObject resp = resJson
									.optJSONObject(fild.getName());
							if (resp != null) {
								Object tempTypeObj = fild.get(obj);
								if (tempTypeObj == null) {
									// A null field gets a new instance, which needs a public
									// no-arg constructor.
									tempTypeObj = type.newInstance();
								}
								if (tempTypeObj instanceof BaseElement) {
									// Any BaseElement value is discarded and replaced by a fresh
									// instance chosen by the nested resType, so existing contents
									// are not merged, and a missing code gives a TopicHeadElement.
									tempTypeObj = getElementByType(resp.optInt(RESTYPE));
								}
								tempTypeObj = turnJsontoObj(tempTypeObj,resp);
								fild.set(obj, tempTypeObj);
							}
						}
					} catch (Exception e) {
						Timber.e("4-=-=-"+e.getMessage());
					}
				}
			}else if (!Modifier.isFinal(fild.getModifiers())) {//最后转换基础数据类型
				// Simple public non-final fields are set directly, possibly a second time after
				// their setter. Only null and literal "null" are skipped, so an absent numeric key
				// still writes 0.
				val = getKeyValueFromJson(fild, resJson);
				if (val!=null&&!("null".equals(val.toString()))) {
					try {
						fild.set(obj, val);
					} catch (IllegalAccessException e) {
						Timber.e("2-=-=-"+e.getLocalizedMessage());
					}
				}
			}
		}
		return obj;
	}

	/**
	 * Variant for a JSONArray: entries that are not JSON objects are skipped, and an exception
	 * ends the loop with the elements added so far returned.
	 */
	public static List<BaseElement> turnJsontoElementList(List<BaseElement> list,JSONArray jsonArray){
		BaseElement element;
		JSONObject json;
		try {
			if(list==null){
				list = new ArrayList<BaseElement>();
			}
			Object jobj ;
			for(int i=0;i<jsonArray.length();i++){
				jobj = jsonArray.get(i);
				if (jobj instanceof JSONObject) {
					json = (JSONObject)jobj;
					element = getElementByType(json.optInt(RESTYPE));
					turnJsontoObj(element, json);
					list.add(element);
				}
				
			}
		} catch (Exception e) {
			Timber.e(e);
		}
		return list;
	}
}
