/*
 * Connects the binding library to MainPagePM. The model exposes no properties and nine event
 * methods. The binding layer reads eventMethods to learn what can be bound, then calls
 * tryToCreateFunction for each descriptor. Each returned Function forwards the call to the wrapped
 * presentation model. Names and parameter types in both lists must match, or a binding resolves to
 * null.
 */
package com.tencent.cxpk.social.module.pagemain;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.view.ClickEvent;

public class MainPagePM$$PM extends AbstractPresentationModelObject {

   public MainPagePM$$PM(MainPagePM presentationModel) {
      super(presentationModel);
      this.presentationModel = presentationModel;
   }

   /**
    * Returns a new empty set on each call, because MainPagePM exposes no simple properties. The
    * data-set names and the dependency map are empty for the same reason.
    */
   public Set<String> propertyNames() {
      return Sets.newHashSet();
   }

   public Set<String> dataSetPropertyNames() {
      return Sets.newHashSet();
   }

   /**
    * Each descriptor pairs a method name with its parameter types. Eight handlers take a
    * ClickEvent, and firePropertyChange takes a String. A new handler in MainPagePM needs an entry
    * here and a matching branch in tryToCreateFunction.
    */
   public Set<MethodDescriptor> eventMethods() {
      return Sets.newHashSet(new MethodDescriptor[]{this.createMethodDescriptor("gotoShop", new Class[]{ClickEvent.class}), this.createMethodDescriptor("createRoom", new Class[]{ClickEvent.class}), this.createMethodDescriptor("gotoSystemInfo", new Class[]{ClickEvent.class}), this.createMethodDescriptor("firePropertyChange", new Class[]{String.class}), this.createMethodDescriptor("gotoPersonal", new Class[]{ClickEvent.class}), this.createMethodDescriptor("gotoRanking", new Class[]{ClickEvent.class}), this.createMethodDescriptor("gotoRule", new Class[]{ClickEvent.class}), this.createMethodDescriptor("clickDiamond", new Class[]{ClickEvent.class}), this.createMethodDescriptor("clickCoin", new Class[]{ClickEvent.class})});
   }

   public Map<String, Set<String>> propertyDependencies() {
      Map<String, Set<String>> dependencies = Maps.newHashMap();
      return dependencies;
   }

   /**
    * Returns null for every name because no simple properties exist. tryToCreateDataSetProperty
    * does the same for data-set properties.
    */
   public SimpleProperty tryToCreateProperty(String propertyName) {
      return null;
   }

   public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      return null;
   }

   /**
    * Tests the requested descriptor against a freshly built one for each handler in turn, through
    * a nested conditional chain. The first equal descriptor wins, and an unknown one falls through
    * to null. For example, createRoom with ClickEvent fails the gotoShop test and matches the
    * second branch.
    */
   public Function tryToCreateFunction(final MethodDescriptor methodDescriptor) {
      return methodDescriptor.equals(this.createMethodDescriptor("gotoShop", new Class[]{ClickEvent.class}))?new Function() {
         // params[0] is cast to ClickEvent, so the caller must pass the event first. The Function
         // returns null because the handler is void.
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.gotoShop((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("createRoom", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.createRoom((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("gotoSystemInfo", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.gotoSystemInfo((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("firePropertyChange", new Class[]{String.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.firePropertyChange((String)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("gotoPersonal", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.gotoPersonal((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("gotoRanking", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.gotoRanking((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("gotoRule", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.gotoRule((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("clickDiamond", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.clickDiamond((ClickEvent)params[0]);
            return null;
         }
      }:(methodDescriptor.equals(this.createMethodDescriptor("clickCoin", new Class[]{ClickEvent.class}))?new Function() {
         public Object call(Object... params) {
            MainPagePM$$PM.this.presentationModel.clickCoin((ClickEvent)params[0]);
            return null;
         }
      }:null))))))));
   }

   /**
    * Assigned in the constructor right after super, and read by every Function through the outer
    * instance.
    */
   final MainPagePM presentationModel;
}
