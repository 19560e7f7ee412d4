/*
 * Presenter for the car-show list and its three-part search menu. Both requests go through
 * DataCenterModelImpl, which calls back responseCarShowList or responseSearchMenu. The list
 * request's parameter map is kept in a field so that the response can tell from its pagenum
 * whether to replace or extend list. The menu's top entries are built once in the constructor, and
 * each menu response fills their children by position. The view reads both collections through the
 * getters after updataUI or updataSearchMenu.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import android.text.TextUtils;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.bean.dataCenter.SearchMenuBean;
import cn.norteren.collector_android.model.dataCenter.DataCenterModelImpl;

import com.louisgeek.dropdownviewlib.javabean.ClassfiyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

public class DataCenterPresenterImpl extends PresenterManager<IDataCenterContact.IDataCenterView>
                        implements IDataCenterContact.IDataCenterPresenter {
    private DataCenterModelImpl dataCenterModel;
    /**
     * Parameters of the most recent list request; responseCarShowList reads pagenum from it, so a
     * response is matched to whichever request was made last.
     */
    private WeakHashMap<String, Object> weakHashMap;
    /**
     * Accumulated pages of car shows; getList hands out this same instance, so the view sees
     * changes in place.
     */
    private List<CarShowListBean.CarShowBean> list;
    /**
     * Top-level search entries in fixed order: 0 name, 1 city, 2 status. responseSearchMenu relies
     * on these positions.
     */
    private List<ClassfiyBean> searchList;
    /**
     * Current search filters held for the view; an empty string means no filter for name or city.
     */
    public String showName;
    public String showCity;
    public int showStatus;//-1全部，0未开始，1进行中，2已结束

    /**
     * Clears every filter; the constructor also calls it, so a new presenter starts with no
     * search.
     */
    public void setNilSearch(){
        showName="";
        showCity="";
        showStatus=-1;
    }

    @Inject
    public DataCenterPresenterImpl(DataCenterModelImpl model) {
        this.dataCenterModel = model;
        list = new ArrayList<>();
        searchList=new ArrayList<>();
        String[] s= new String[]{"车展名称","城市","状态"};
        // IDs equal the array index, so each entry's ID matches the position responseSearchMenu
        // uses to fill it.
        for(int i=0;i<s.length;i++){
            ClassfiyBean bean=new ClassfiyBean();
            bean.setName(s[i]);
            bean.setID(i);
            // Empty children keep the menu usable before the first menu response arrives.
            bean.setChildClassfiyBeanList(new ArrayList<ClassfiyBean.ChildClassfiyBean>());
            searchList.add(bean);
        }
        setNilSearch();
    }


    @Override
    public void error(String error) {
        super.onError(error);
    }

    @Override
    public void requestCarShowList(boolean isLoad,int pageNum, int type) {
        if (isLoad) beforeRequest();
        // A new map is made for each request instead of clearing the old one. The previous map
        // stays untouched for any earlier caller.
        weakHashMap = new WeakHashMap<String, Object>();
        weakHashMap.put("pagenum", pageNum);
        // Pages hold 10 items, so pageNum 3 asks for items 21 to 30.
        weakHashMap.put("pagesize", 10);
        weakHashMap.put("type", type);
        dataCenterModel.getCarShowList(this, weakHashMap);
    }
    /*搜索*/
    @Override
    public void requestCarShowList(boolean isLoad,int pageNum, String showName, String showCity, int showStatus, int type) {
        weakHashMap = new WeakHashMap<String, Object>();
        // The search always asks for page 1, so its response clears list and refills it.
        weakHashMap.put("pagenum", 1);
        weakHashMap.put("pagesize", 10);
        weakHashMap.put("type", type);
        // Empty name or city is left out of the map so the request carries no filter for it.
        if(!TextUtils.isEmpty(showName)){
            weakHashMap.put("showName", showName);
        }
        if(!TextUtils.isEmpty(showCity)){
            weakHashMap.put("showCity", showCity);
        }
        // A status of -1 is left out, which requests every status; 0, 1 and 2 are sent as given.
        if(showStatus>-1){
            weakHashMap.put("showStatus", showStatus);
        }
        dataCenterModel.getCarShowList(this, weakHashMap);
    }

    @Override
    public void responseCarShowList(List item) {
        // Page 1 replaces the contents and any later page appends. Example: after page 1 (10
        // items), page 2 with 10 items leaves 20.
        if((int)weakHashMap.get("pagenum")==1){
            list.clear();
            list.addAll(item);
        }else {
            list.addAll(item);
        }
        mView.updataUI();
        onSuccess();
    }
    /*搜索菜单*/
    @Override
    public void requestSearchMenu(String showName, String showCity) {
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        if(!TextUtils.isEmpty(showName)){
            map.put("showName", showName);
        }
        if(!TextUtils.isEmpty(showCity)){
            map.put("showCity", showCity);
        }
        dataCenterModel.getSearchMenu(this,map);
    }

    @Override
    public void responseSearchMenu(SearchMenuBean item) {
        for(int i=0;i<searchList.size();i++){
            ClassfiyBean classfiyBean=searchList.get(i);
            // A fresh child list replaces the old one on every response, so entries from an
            // earlier menu never pile up.
            List<ClassfiyBean.ChildClassfiyBean> childClassfiyBeens=new ArrayList<>();
            if(i==0){
                for(int j=0;j<item.getShowNames().size();j++){
                    ClassfiyBean.ChildClassfiyBean childClassfiyBean=new ClassfiyBean.ChildClassfiyBean();
                    childClassfiyBean.setName(item.getShowNames().get(j));
                    // Child IDs are positions in the returned list, so ID 2 is the third show
                    // name.
                    childClassfiyBean.setID(j);
                    childClassfiyBeens.add(childClassfiyBean);
                }
            }
           if(i==1){
               for(int j=0;j<item.getShowCities().size();j++){
                   ClassfiyBean.ChildClassfiyBean childClassfiyBean=new ClassfiyBean.ChildClassfiyBean();
                   childClassfiyBean.setName(item.getShowCities().get(j));
                   childClassfiyBean.setID(j);
                   childClassfiyBeens.add(childClassfiyBean);
               }
            }
           // The status children get IDs 0, 1 and 2, matching the showStatus codes. For example,
           // choosing the second entry gives ID 1, in progress.
           if(i==2){
               String[] s= new String[]{"未开始","进行中","已结束"};
               for(int j=0;j<s.length;j++){
                   ClassfiyBean.ChildClassfiyBean childClassfiyBean=new ClassfiyBean.ChildClassfiyBean();
                   childClassfiyBean.setName(s[j]);
                   childClassfiyBean.setID(j);
                   childClassfiyBeens.add(childClassfiyBean);
               }
            }
            classfiyBean.setChildClassfiyBeanList(childClassfiyBeens);
        }
        mView.updataSearchMenu();
        onSuccess();
    }

    public List<CarShowListBean.CarShowBean> getList() {
        return list;
    }

    /**
     * Returns the live menu list whose children responseSearchMenu replaces.
     */
    public List<ClassfiyBean> getSearchMenu() {
        return searchList;
    }
}
