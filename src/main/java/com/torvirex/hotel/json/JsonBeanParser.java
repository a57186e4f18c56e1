package com.torvirex.hotel.json;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.torvirex.hotel.text.UnicodeUnescaper;

/**
 * Maps JSON text onto bean objects by reflection. Each public parse method first unescapes the raw
 * text with UnicodeUnescaper, then locates the object or array. It hands each JSON object to
 * jsonToBean, which pairs every JSON key with a field of the same name and calls the matching
 * setter through setProperty. JSON errors are printed and turned into an empty list, null or a
 * plain Object, depending on the method, rather than thrown.
 */
public class JsonBeanParser {

  /**
   * If newInstance fails, object stays null, every setProperty call then fails inside its own
   * catch, and null is returned.
   */
  public static Object jsonToBean(JSONObject obj, Class clazz) {

    Iterator keys = obj.keys();
    Object object = null;

    try {
      object = clazz.newInstance();
    } catch (Exception e1) {
    }
    while (keys.hasNext()) {
      try {
        String key = (String) keys.next();
        Object o = obj.opt(key);

        String property = capitalize(key);

        // The JSON key must equal a field name declared on clazz itself, since getDeclaredField
        // does not search superclasses. Keys without such a field raise NoSuchFieldException,
        // which is printed, and the key is skipped.
        Field field = clazz.getDeclaredField(key);
        Class<?> ptype = field.getType();
        // The raw JSON value is passed unchanged. For example, a JSON number sent to a String
        // setter makes invoke throw, and that field keeps its default value.
        setProperty(object, property, o, ptype);
      } catch (Exception e) {
        System.out.println("toBean parse error !");
        System.out.println("AA: " + e.getMessage());
        e.printStackTrace();
      }
    }
    return object;
  }

  // "user_data" -> "User_data"
  private static String capitalize(String p) {
    // An empty key makes substring throw, and the catch in jsonToBean absorbs it.
    String first = p.substring(0, 1).toUpperCase();
    String rest = p.substring(1, p.length());
    return new StringBuffer(first).append(rest).toString();
  }

  public static ArrayList parseObjectList(String response, Class clazz) {
    response = UnicodeUnescaper.unescape(response);

    JSONArray array;
    Object object;
    ArrayList objectList = new ArrayList();
    try {
      array = new JSONArray(response);
      for (int i = 0; i < array.length(); i++) {
        // The cast covers only JSONException in this catch, so an array element that is not an
        // object throws ClassCastException out of this method.
        object = jsonToBean((JSONObject) array.opt(i), clazz);
        objectList.add(object);
      }
    } catch (JSONException e) {
      System.out.println("parseObjectsWithoutHead parse error !");
      e.printStackTrace();
    }
    return objectList;
  }

  public static ArrayList parseObjectsWithHead(String response,
    String head, Class clazz) {
    response = UnicodeUnescaper.unescape(response);
    JSONObject responseJson;
    JSONArray array;
    ArrayList objectList = new ArrayList();
    try {
      responseJson = new JSONObject(response);
      // A missing head key or a value that is not an array throws JSONException, and the method
      // returns an empty list.
      array = responseJson.getJSONArray(head);
      for (int i = 0; i < array.length(); i++) {
        Object o = jsonToBean((JSONObject) array.opt(i), clazz);
        objectList.add(o);
      }
    } catch (JSONException e) {
      System.out.println("parseObjectsWithHead parse error !");
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    return objectList;
  }

  private static void setProperty(Object object, String property,
    Object value, Class ptype) {
    Method method;
    try {
      method =
        object.getClass().getMethod("set" + property, new Class[] { ptype });
      method.invoke(object, new Object[] { value });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static Object parseObjectWithoutHead(String response, Class clazz) {
    response = UnicodeUnescaper.unescape(response);
    JSONObject objectJson;
    Object object = new Object();
    try {
      objectJson = new JSONObject(response);
      object = jsonToBean(objectJson, clazz);
    } catch (JSONException e) {
      System.out.println("parseObjectWithoutHead parse error !");
      e.printStackTrace();
      // This method returns null on a JSON error, while parseObjectWithHead returns a plain Object
      // instead.
      object = null;
    }
    return object;
  }

  public static Object parseObjectWithHead(String response, String head,
    Class clazz) {
    response = UnicodeUnescaper.unescape(response);

    Object o = new Object();
    JSONObject responseJson;
    JSONObject objectJson;
    try {
      responseJson = new JSONObject(response);
      objectJson = (JSONObject) responseJson.get(head);
      o = jsonToBean(objectJson, clazz);
    } catch (JSONException e) {
      System.out.println("parseObjectWithHead parse error !");
      e.printStackTrace();
    }
    return o;
  }

  /**
   * Each top-level key is treated as a head, and its value is parsed as one bean by calling
   * parseObjectWithHead on the full response. An empty object yields an empty list.
   */
  public static ArrayList parseObjectsWithRandomHead(String response,
    Class clazz) {
    response = UnicodeUnescaper.unescape(response);

    JSONArray headNames;
    ArrayList objects = new ArrayList();
    try {
      JSONObject objectJson = new JSONObject(response);
      headNames = objectJson.names();
      // an empty object has no names
      int size = headNames == null ? 0 : headNames.length();
      for (int i = 0; i < size; i++) {
        String headName = headNames.opt(i).toString();
        Object object = JsonBeanParser.parseObjectWithHead(response, headName, clazz);
        objects.add(object);
      }
    } catch (JSONException e) {
      System.out.println("parseObjectsWithRandomHead parse error !");
      e.printStackTrace();
    }
    return objects;
  }
}
