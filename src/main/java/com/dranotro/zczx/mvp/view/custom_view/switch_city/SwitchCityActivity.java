/*
 * Shows a city picker with three parts: an alphabetical city list headed by four section entries,
 * a side letter bar that jumps to a letter's section, and a search box that swaps the list for
 * filtered matches. onCreate builds everything in a fixed order. It binds the views, reads the
 * intent's current city, creates the empty lists and overlay handler, and installs the listeners.
 * It then fills the lists from a hard-coded name-to-pinyin table, the recentcity SQLite table and
 * a fixed hot list, and only then attaches the two adapters. The adapters receive the same list
 * objects this activity later mutates, so a search refills searchCityList in place and calls
 * notifyDataSetChanged. Scrolling by hand shows the current letter in an overlay that a posted
 * Runnable hides one second after the last scroll event, and InsertCity keeps one row per city
 * name in recentcity, stamped with the latest visit time.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.adapter.CityListAdapter;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.adapter.SearchResultAdapter;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.bean.City;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.dbhelper.AllCitySqliteOpenHelper;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.dbhelper.CitySqliteOpenHelper;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plain Activity without a title bar; all state lives in the fields below and is rebuilt on each
 * onCreate.
 */
public class SwitchCityActivity extends Activity {

    /**
     * Main list of the four header rows followed by every city; it is hidden while the search box
     * holds a non-empty keyword.
     */
    private ListView lvCity;
    private EditText etSearch;
    /**
     * Search result list backed by searchCityList; it is visible only when a non-empty keyword has
     * at least one match.
     */
    private ListView lvResult;
    /**
     * Shown in place of lvResult when a non-empty keyword matches no city name.
     */
    private TextView tvNoResult;
    private ImageView ivBack;
    /**
     * Side letter bar; sliding it selects the first row for that letter through
     * cityListAdapter.alphaIndexer.
     */
    private MyLetterView myLetterView;
    /**
     * Overlay letter view shared by the letter bar (through setTextView) and the scroll listener;
     * OverlayThread hides it again.
     */
    private TextView tvDialog;

    protected static final String TAG = "SwitchCityActivity";
    /**
     * Indices 0 to 3 hold header entries and the cities follow, sorted by pinyin initial;
     * getResultCityList and onScroll both depend on that four-entry offset.
     */
    private List<City> allCityList;
    private List<City> hotCityList;
    /**
     * The same instance is handed to searchResultAdapter, so it is emptied and refilled in place
     * rather than reassigned; assigning a new list would leave the adapter showing the old one.
     */
    private List<City> searchCityList;
    /**
     * City names only, newest first and at most three, read once during onCreate.
     */
    private List<String> recentCityList;
    /**
     * Holds the last list built by getCityList; getResultCityList also refills it when allCityList
     * is null.
     */
    private ArrayList<City> cityList;

    public CityListAdapter cityListAdapter;
    public SearchResultAdapter searchResultAdapter;

    /**
     * Posted to handler to hide tvDialog; a single instance lets removeCallbacks cancel the
     * pending hide before it is posted again.
     */
    private OverlayThread overlayThread;
    private Handler handler;
    /**
     * Becomes true only after the user starts a touch scroll or fling, and the letter bar resets
     * it so the jump its setSelection causes does not make onScroll overwrite the overlay.
     */
    private boolean isScroll = false;
    /**
     * Set at the end of onCreate, after allCityList is filled and the adapters are attached, so
     * onScroll never indexes an empty list.
     */
    private boolean mReady = false;

    public CitySqliteOpenHelper cityOpenHelper;
    public SQLiteDatabase cityDb;
    /**
     * Located city taken from the launching intent's currentCity extra; getStringExtra returns
     * null when the extra is absent, replacing this empty default.
     */
    public String currentCity = "";

    // Orders cities by the first letter of their pinyin
    Comparator comparator = new Comparator<City>() {
        @Override
        public int compare(City city, City t1) {
            // Only the first pinyin letter is compared: beijing against shanghai gives b before s
            // so Beijing sorts first, while beijing against baoding ties at 0. Collections.sort is
            // stable, so tied cities keep the order they were added in. An empty pinyin would make
            // substring throw StringIndexOutOfBoundsException.
            String str1 = city.getPinyin().substring(0, 1);
            String str2 = t1.getPinyin().substring(0, 1);
            int result = str1.compareTo(str2);
            return result == 0 ? str1.compareTo(str2) : result;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android rejects them once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_switch_city);
        // Views are bound first because the data and listener steps below use them.
        initView();
        currentCity = getIntent().getStringExtra("currentCity");
        LogUtil.d(currentCity);
        // Both branches only log; a null or empty currentCity is still passed on to the adapter.
        if (StringUtils.isNotNull(currentCity)){
            LogUtil.d(currentCity);
        }else{
            LogUtil.d("当前城市为空");
        }
        // Must run before the list-filling steps, which add to the lists it creates, and before
        // any listener fires, since they use handler and searchCityList.
        initData();
        setListener();
        initAllCityData();
        initRecentVisitCityData();
        initHotCityData();
        // Adapters come last so they receive lists that are already filled plus currentCity; the
        // letter bar listener reads cityListAdapter, which stays null until this call.
        setAdapter();
        mReady = true;
    }

    private void setAdapter() {
        // The list references built here are handed over directly, so the in-place changes made
        // later in this class are the ones the adapters see.
        cityListAdapter = new CityListAdapter(this, allCityList, hotCityList, recentCityList, currentCity );
        searchResultAdapter = new SearchResultAdapter(this,  searchCityList);
        lvCity.setAdapter(cityListAdapter);
        lvResult.setAdapter(searchResultAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (searchCityList != null) {
            searchCityList.removeAll(recentCityList);
        }

        // The status bar colour is reapplied every time the activity returns to the foreground.
        StatusBarUtil.customStatusBarBgColor(this, "#FF831F");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (searchCityList != null) {
            searchCityList.removeAll(recentCityList);
        }
    }

    private void initView() {

        myLetterView = findViewById(R.id.my_letterview);
        tvDialog = findViewById(R.id.tv_dialog);
        // The letter bar gets the overlay view so it can show the touched letter itself; the
        // scroll listener writes to the same view.
        myLetterView.setTextView(tvDialog);
        lvCity = findViewById(R.id.lv_city);
        etSearch = findViewById(R.id.et_search);
        lvResult = findViewById(R.id.lv_result);
        tvNoResult = findViewById(R.id.tv_noresult);
        ivBack  = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the picker; nothing in this listener calls setResult first.
                finish();
            }
        });
    }

    private void setListener() {

        myLetterView.setOnSlidingListener(new MyLetterView.OnSlidingListener() {
            @Override
            public void sliding(String word) {
                LogUtil.d("点击的字母" + word);
                // Clears the manual-scroll flag so the scroll caused by setSelection below does
                // not replace the overlay text from onScroll.
                isScroll = false;
                // alphaIndexer maps a letter to the row where its section starts; when it has no
                // entry for the letter, the list does not move.
                if (cityListAdapter.alphaIndexer.get(word) != null) {
                    int position = cityListAdapter.alphaIndexer.get(word);
                    lvCity.setSelection(position);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty keyword restores the index list and letter bar and hides both result
                // views.
                if (StringUtils.isNull(s.toString())) {
                    // Calling removeAll with the list itself empties it, the same effect as
                    // clear().
                    searchCityList.removeAll(searchCityList);
                    myLetterView.setVisibility(View.VISIBLE);
                    lvCity.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.GONE);
                    tvNoResult.setVisibility(View.GONE);
                } else {
                    // Non-empty keyword hides the index views, filters, and then picks the result
                    // list or the no-result text by the match count.
                    searchCityList.removeAll(searchCityList);
                    myLetterView.setVisibility(View.GONE);
                    lvCity.setVisibility(View.GONE);
                    getResultCityList(s.toString());
                    // Typing 州 matches names such as 广州 and 杭州, so lvResult is shown; typing a
                    // Latin letter matches nothing because only Chinese names are searched, so
                    // tvNoResult is shown.
                    if (searchCityList.size() <= 0) {
                        lvResult.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        lvResult.setVisibility(View.VISIBLE);
                        tvNoResult.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvCity.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Only user-driven states set the flag; SCROLL_STATE_IDLE leaves it unchanged, so
                // the overlay keeps updating until the letter bar resets it.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                        || i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScroll = true;
                }
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scroll callbacks the user did not start, such as the one after setSelection or
                // the first layout, are ignored.
                if (!isScroll) {
                    return;
                }
                if (mReady) {
                    // firstVisibleItem is used directly as an index into allCityList, so the
                    // adapter's rows must line up one-to-one with that list.
                    String name = allCityList.get(firstVisibleItem).getName();
                    String pinyin = allCityList.get(firstVisibleItem).getPinyin();
                    // The first four entries are section headers and show their own name
                    if (firstVisibleItem >= 4) {
                        // City rows show the first character of PingYinUtil's conversion of their
                        // pinyin, upper-cased; if the conversion of shanghai starts with s, the
                        // overlay shows S.
                        name = PingYinUtil.converterToFirstSpell(pinyin).substring(0,
                                1).toUpperCase();
                    }
                    tvDialog.setText(name);
                    tvDialog.setVisibility(View.VISIBLE);

                    // Cancels any pending hide and posts it again, so the overlay disappears 1000
                    // ms after the last scroll event rather than the first.
                    handler.removeCallbacks(overlayThread);
                    handler.postDelayed(overlayThread, 1000);
                }
            }
        });
    }

    private void initData() {
        cityOpenHelper = new CitySqliteOpenHelper(this);
        // Opens the database of cityOpenHelper, the helper whose recentcity table is read and
        // written further down.
        cityDb = cityOpenHelper.getWritableDatabase();

        allCityList = new ArrayList<>();
        hotCityList = new ArrayList<>();
        searchCityList = new ArrayList<>();
        recentCityList = new ArrayList<>();

        // Created on the main thread inside onCreate, so OverlayThread runs on that thread and may
        // touch tvDialog.
        handler = new Handler();
        overlayThread = new OverlayThread();
    }

    private void initAllCityData() {
        // The four header entries take indices 0 to 3; their second argument sits where real
        // cities keep pinyin, and onScroll shows their names directly instead of a letter.
        City ct1 = new City("定位", "0");
        allCityList.add(ct1);
        City ct2 = new City("最近", "1");
        allCityList.add(ct2);
        City ct3 = new City("热门", "2");
        allCityList.add(ct3);
        City ct4 = new City("全部", "3");
        allCityList.add(ct4);
        // Cities are appended after the headers, already sorted by getCityList.
        allCityList.addAll(getCityList());
    }

    private ArrayList<City> getCityList() {
        // Rebuilt on each call so repeated calls do not accumulate entries; the field is
        // overwritten as well as returned.
        cityList = new ArrayList<>();
        // Keyed by Chinese name, so a repeated name would keep only its last pinyin, while
        // repeated pinyin values are kept: 泰州 and 台州 both map to taizhou and both survive.
        Map<String, String> cityMap = new HashMap<String, String>();

        cityMap.put("北京", "beijing");
        cityMap.put("上海", "shanghai");
        cityMap.put("广州", "guangzhou");
        cityMap.put("深圳", "shenzhen");
        cityMap.put("天津", "tianjin");
        cityMap.put("西安", "xian");
        cityMap.put("福州", "fuzhou");
        cityMap.put("重庆", "chongqing");
        cityMap.put("杭州", "hangzhou");
        cityMap.put("宁波", "ningbo");
        cityMap.put("无锡", "wuxi");
        cityMap.put("南京", "nanjing");
        cityMap.put("合肥", "hefei");
        cityMap.put("武汉", "wuhan");
        cityMap.put("成都", "chengdu");
        cityMap.put("青岛", "qingdao");
        cityMap.put("厦门", "xiamen");
        cityMap.put("大连", "dalian");
        cityMap.put("沈阳", "shenyang");
        cityMap.put("长沙", "changsha");
        cityMap.put("郑州", "zhengzhou");
        cityMap.put("石家庄", "shijiazhuang");
        cityMap.put("苏州", "suzhou");
        cityMap.put("淄博", "zibo");
        cityMap.put("南通", "nantong");
        cityMap.put("南昌", "nanchang");
        cityMap.put("保定", "baoding");
        cityMap.put("蚌埠", "bengbu");
        cityMap.put("常州", "changzhou");
        cityMap.put("大庆", "daqing");
        cityMap.put("东莞", "dongguan");
        cityMap.put("佛山", "foshan");
        cityMap.put("桂林", "guilin");
        cityMap.put("海口", "haikou");
        cityMap.put("葫芦岛", "huludao");
        cityMap.put("济南", "jinan");
        cityMap.put("焦作", "jiaozuo");
        cityMap.put("锦州", "jinzhou");
        cityMap.put("南宁", "nanning");
        cityMap.put("太原", "taiyuan");
        cityMap.put("芜湖", "wuhu");
        cityMap.put("新乡", "xinxiang");
        cityMap.put("烟台", "yantai");
        cityMap.put("哈尔滨", "haerbin");
        cityMap.put("廊坊", "langfang");
        cityMap.put("贵阳", "guiyang");
        cityMap.put("珠海", "zhuhai");
        cityMap.put("齐齐哈尔", "qiqihaer");
        cityMap.put("泉州", "quanzhou");
        cityMap.put("三亚", "sanya");
        cityMap.put("温州", "wenzhou");
        cityMap.put("中山", "zhongshan");
        cityMap.put("昆明", "kunming");
        cityMap.put("九江", "jiujiang");
        cityMap.put("长春", "changchun");
        cityMap.put("汕头", "shantou");
        cityMap.put("香港", "xianggang");
        cityMap.put("徐州", "xuzhou");
        cityMap.put("扬州", "yangzhou");
        cityMap.put("唐山", "tangshan");
        cityMap.put("秦皇岛", "qinhuangdao");
        cityMap.put("邯郸", "handan");
        cityMap.put("邢台", "xingtai");
        cityMap.put("张家口", "zhangjiakou");
        cityMap.put("承德", "chengde");
        cityMap.put("沧州", "cangzhou");
        cityMap.put("衡水", "hengshui");
        cityMap.put("大同", "datong");
        cityMap.put("阳泉", "yangquan");
        cityMap.put("长治", "changzhi");
        cityMap.put("晋城", "jincheng");
        cityMap.put("朔州", "shuozhou");
        cityMap.put("晋中", "jinzhong");
        cityMap.put("运城", "yuncheng");
        cityMap.put("忻州", "xinzhou");
        cityMap.put("临汾", "linfen");
        cityMap.put("霍州", "huozhou");
        cityMap.put("侯马", "houma");
        cityMap.put("河津", "hejin");
        cityMap.put("潞城", "lucheng");
        cityMap.put("介休", "jiexiu");
        cityMap.put("永济", "yongji");
        cityMap.put("原平", "yuanping");
        cityMap.put("孝义", "xiaoyi");
        cityMap.put("汾阳", "fenyang");
        cityMap.put("芮城县", "ruichengxian");
        cityMap.put("吕梁", "lvliang");
        cityMap.put("呼和浩特", "huhehaote");
        cityMap.put("包头", "baotou");
        cityMap.put("乌海", "wuhai");
        cityMap.put("赤峰", "chifeng");
        cityMap.put("通辽", "tongliao");
        cityMap.put("鄂尔多斯", "eerduosi");
        cityMap.put("呼伦贝尔", "hulunbeier");
        cityMap.put("巴彦淖尔", "bayannaoer");
        cityMap.put("乌兰察布", "wulanchabu");
        cityMap.put("兴安", "xinganmeng");
        cityMap.put("锡林郭勒", "xilinguolemeng");
        cityMap.put("阿拉善", "alashanmeng");
        cityMap.put("鞍山", "anshan");
        cityMap.put("抚顺", "fushun");
        cityMap.put("本溪", "benxi");
        cityMap.put("丹东", "dandong");
        cityMap.put("营口", "yingkou");
        cityMap.put("阜新", "fuxin");
        cityMap.put("辽阳", "liaoyang");
        cityMap.put("盘锦", "panjin");
        cityMap.put("铁岭", "tieling");
        cityMap.put("朝阳", "chaoyang");
        cityMap.put("吉林", "jilin");
        cityMap.put("四平", "siping");
        cityMap.put("辽源", "liaoyuan");
        cityMap.put("通化", "tonghua");
        cityMap.put("白山", "baishan");
        cityMap.put("松原", "songyuan");
        cityMap.put("白城", "baicheng");
        cityMap.put("延边", "yanbian");
        cityMap.put("鸡西", "jixi");
        cityMap.put("鹤岗", "hegang");
        cityMap.put("双鸭山", "shuangyashan");
        cityMap.put("伊春", "yichun");
        cityMap.put("佳木斯", "jiamusi");
        cityMap.put("七台河", "qitaihe");
        cityMap.put("牡丹江", "mudanjiang");
        cityMap.put("黑河", "heihe");
        cityMap.put("绥化", "suihua");
        cityMap.put("大兴安岭", "daxinganling");
        cityMap.put("连云港", "lianyungang");
        cityMap.put("淮安", "huaian");
        cityMap.put("盐城", "yancheng");
        cityMap.put("镇江", "zhenjiang");
        cityMap.put("泰州", "taizhou");
        cityMap.put("宿迁", "suqian");
        cityMap.put("嘉兴", "jiaxing");
        cityMap.put("湖州", "huzhou");
        cityMap.put("绍兴", "shaoxing");
        cityMap.put("金华", "jinhua");
        cityMap.put("衢州", "quzhou");
        cityMap.put("舟山", "zhoushan");
        cityMap.put("台州", "taizhou");
        cityMap.put("丽水", "lishui");
        cityMap.put("淮南", "huainan");
        cityMap.put("马鞍山", "maanshan");
        cityMap.put("淮北", "huaibei");
        cityMap.put("铜陵", "tongling");
        cityMap.put("安庆", "anqing");
        cityMap.put("黄山", "huangshan");
        cityMap.put("滁州", "chuzhou");
        cityMap.put("阜阳", "fuyang");
        cityMap.put("宿州", "suzhousz");
        cityMap.put("巢湖", "chaohu");
        cityMap.put("六安", "liuan");
        cityMap.put("亳州", "bozhou");
        cityMap.put("池州", "chizhou");
        cityMap.put("宣城", "xuancheng");
        cityMap.put("莆田", "putian");
        cityMap.put("三明", "sanming");
        cityMap.put("漳州", "zhangzhou");
        cityMap.put("南平", "nanping");
        cityMap.put("龙岩", "longyan");
        cityMap.put("宁德", "ningde");
        cityMap.put("景德镇", "jingdezhen");
        cityMap.put("萍乡", "pingxiang");
        cityMap.put("新余", "xinyu");
        cityMap.put("鹰潭", "yingtan");
        cityMap.put("赣州", "ganzhou");
        cityMap.put("吉安", "jian");
        cityMap.put("宜春", "yichun");
        cityMap.put("抚州", "fuzhoufz");
        cityMap.put("上饶", "shangrao");
        cityMap.put("枣庄", "zaozhuang");
        cityMap.put("东营", "dongying");
        cityMap.put("潍坊", "weifang");
        cityMap.put("济宁", "jining");
        cityMap.put("泰安", "taian");
        cityMap.put("威海", "weihai");
        cityMap.put("日照", "rizhao");
        cityMap.put("莱芜", "laiwu");
        cityMap.put("临沂", "linyi");
        cityMap.put("德州", "dezhou");
        cityMap.put("聊城", "liaocheng");
        cityMap.put("滨州", "binzhou");
        cityMap.put("菏泽", "heze");
        cityMap.put("开封", "kaifeng");
        cityMap.put("洛阳", "luoyang");
        cityMap.put("平顶山", "pingdingshan");
        cityMap.put("安阳", "anyang");
        cityMap.put("鹤壁", "hebi");
        cityMap.put("濮阳", "puyang");
        cityMap.put("许昌", "xuchang");
        cityMap.put("漯河", "luohe");
        cityMap.put("三门峡", "sanmenxia");
        cityMap.put("南阳", "nanyang");
        cityMap.put("商丘", "shangqiu");
        cityMap.put("信阳", "xinyang");
        cityMap.put("周口", "zhoukou");
        cityMap.put("驻马店", "zhumadian");
        cityMap.put("济源", "jiyuan");
        cityMap.put("黄石", "huangshi");
        cityMap.put("十堰", "shiyan");
        cityMap.put("宜昌", "yichang");
        cityMap.put("襄阳", "xiangyang");
        cityMap.put("鄂州", "ezhou");
        cityMap.put("荆门", "jingmen");
        cityMap.put("孝感", "xiaogan");
        cityMap.put("荆州", "jingzhou");
        cityMap.put("黄冈", "huanggang");
        cityMap.put("咸宁", "xianning");
        cityMap.put("随州", "suizhou");
        cityMap.put("恩施", "enshi");
        cityMap.put("三峡", "sanxia");
        cityMap.put("株洲", "zhuzhou");
        cityMap.put("湘潭", "xiangtan");
        cityMap.put("衡阳", "hengyang");
        cityMap.put("邵阳", "shaoyang");
        cityMap.put("岳阳", "yueyang");
        cityMap.put("常德", "changde");
        cityMap.put("张家界", "zhangjiajie");
        cityMap.put("益阳", "yiyang");
        cityMap.put("郴州", "chenzhou");
        cityMap.put("永州", "yongzhou");
        cityMap.put("怀化", "huaihua");
        cityMap.put("娄底", "loudi");
        cityMap.put("湘西", "xiangxi");
        cityMap.put("韶关", "shaoguan");
        cityMap.put("江门", "jiangmen");
        cityMap.put("湛江", "zhanjiang");
        cityMap.put("茂名", "maoming");
        cityMap.put("肇庆", "zhaoqing");
        cityMap.put("惠州", "huizhou");
        cityMap.put("梅州", "meizhou");
        cityMap.put("汕尾", "shanwei");
        cityMap.put("河源", "heyuan");
        cityMap.put("阳江", "yangjiang");
        cityMap.put("清远", "qingyuan");
        cityMap.put("潮州", "chaozhou");
        cityMap.put("揭阳", "jieyang");
        cityMap.put("云浮", "yunfu");
        cityMap.put("柳州", "liuzhou");
        cityMap.put("梧州", "wuzhou");
        cityMap.put("北海", "beihai");
        cityMap.put("防城港", "fangchenggang");
        cityMap.put("钦州", "qinzhou");
        cityMap.put("贵港", "guigang");
        cityMap.put("玉林", "yulin");
        cityMap.put("百色", "baise");
        cityMap.put("贺州", "hezhou");
        cityMap.put("河池", "hechi");
        cityMap.put("来宾", "laibin");
        cityMap.put("崇左", "chongzuo");
        cityMap.put("自贡", "zigong");
        cityMap.put("攀枝花", "panzhihua");
        cityMap.put("泸州", "luzhou");
        cityMap.put("德阳", "deyang");
        cityMap.put("绵阳", "mianyang");
        cityMap.put("广元", "guangyuan");
        cityMap.put("遂宁", "suining");
        cityMap.put("内江", "neijiang");
        cityMap.put("乐山", "leshan");
        cityMap.put("南充", "nanchong");
        cityMap.put("眉山", "meishan");
        cityMap.put("宜宾", "yibin");
        cityMap.put("广安", "guangan");
        cityMap.put("达州", "dazhou");
        cityMap.put("雅安", "yaan");
        cityMap.put("巴中", "bazhong");
        cityMap.put("资阳", "ziyang");
        cityMap.put("阿坝", "aba");
        cityMap.put("甘孜", "ganzi");
        cityMap.put("凉山", "liangshan");
        cityMap.put("六盘水", "liupanshui");
        cityMap.put("遵义", "zunyi");
        cityMap.put("安顺", "anshun");
        cityMap.put("铜仁", "tongren");
        cityMap.put("黔西南", "qianxinan");
        cityMap.put("毕节", "bijiediqu");
        cityMap.put("黔东南", "qiandongnan");
        cityMap.put("黔南", "qiannan");
        cityMap.put("曲靖", "qujing");
        cityMap.put("玉溪", "yuxi");
        cityMap.put("保山", "baoshan");
        cityMap.put("昭通", "zhaotong");
        cityMap.put("丽江", "lijiang");
        cityMap.put("普洱", "puer");
        cityMap.put("临沧", "lincang");
        cityMap.put("楚雄", "chuxiong");
        cityMap.put("红河", "honghe");
        cityMap.put("文山", "wenshan");
        cityMap.put("西双版纳", "xishuangbanna");
        cityMap.put("大理", "dali");
        cityMap.put("德宏", "dehong");
        cityMap.put("怒江", "nujiang");
        cityMap.put("迪庆", "diqing");
        cityMap.put("拉萨", "lasa");
        cityMap.put("昌都", "changdu");
        cityMap.put("山南", "shannan");
        cityMap.put("日喀则", "rikaze");
        cityMap.put("那曲", "naqu");
        cityMap.put("阿里", "ali");
        cityMap.put("林芝", "linzhi");
        cityMap.put("铜川", "tongchuan");
        cityMap.put("宝鸡", "baoji");
        cityMap.put("咸阳", "xianyang");
        cityMap.put("渭南", "weinan");
        cityMap.put("延安", "yanan");
        cityMap.put("汉中", "hanzhong");
        cityMap.put("榆林", "yulinyl");
        cityMap.put("安康", "ankang");
        cityMap.put("商洛", "shangluo");
        cityMap.put("兰州", "lanzhou");
        cityMap.put("金昌", "jinchang");
        cityMap.put("白银", "baiyin");
        cityMap.put("天水", "tianshui");
        cityMap.put("武威", "wuwei");
        cityMap.put("张掖", "zhangye");
        cityMap.put("平凉", "pingliang");
        cityMap.put("酒泉", "jiuquan");
        cityMap.put("庆阳", "qingyang");
        cityMap.put("定西", "dingxi");
        cityMap.put("陇南", "longnan");
        cityMap.put("临夏", "linxia");
        cityMap.put("甘南", "gannan");
        cityMap.put("西宁", "xining");
        cityMap.put("海东", "haidong");
        cityMap.put("海北", "haibei");
        cityMap.put("黄南", "huangnan");
        cityMap.put("海南州", "hainanzhou");
        cityMap.put("果洛", "guoluo");
        cityMap.put("玉树", "yushu");
        cityMap.put("海西", "haixi");
        cityMap.put("银川", "yinchuan");
        cityMap.put("石嘴山", "shizuishan");
        cityMap.put("吴忠", "wuzhong");
        cityMap.put("固原", "guyuan");
        cityMap.put("中卫", "zhongwei");
        cityMap.put("乌鲁木齐", "wulumuqi");
        cityMap.put("克拉玛依", "kelamayi");
        cityMap.put("吐鲁番", "tulufan");
        cityMap.put("哈密", "hami");
        cityMap.put("昌吉", "changji");
        cityMap.put("博尔塔拉", "boertala");
        cityMap.put("巴州", "bazhou");
        cityMap.put("阿克苏", "akesu");
        cityMap.put("克州", "kezhou");
        cityMap.put("喀什", "kashi");
        cityMap.put("和田", "hetian");
        cityMap.put("伊犁", "yili");
        cityMap.put("塔城", "tacheng");
        cityMap.put("阿勒泰", "aletai");
        cityMap.put("台北", "taibei");
        cityMap.put("澳门", "aomen");
        cityMap.put("昆山", "kunshan");
        cityMap.put("江阴", "jiangyin");
        cityMap.put("义乌", "yiwu");
        cityMap.put("顺德", "shunde");
        cityMap.put("石河子", "shihezi");
        cityMap.put("嘉峪关", "jiayuguan");
        cityMap.put("花都", "huadu");
        cityMap.put("番禺", "panyu");
        cityMap.put("仙桃", "xiantao");
        cityMap.put("富阳", "fuyangfy");
        cityMap.put("峨眉山", "emeishan");
        cityMap.put("琼海", "qionghai");
        cityMap.put("张家港", "zhangjiagang");
        cityMap.put("晋江", "jinjiang");
        cityMap.put("从化", "conghua");
        cityMap.put("常熟", "changshu");
        cityMap.put("延吉", "yanji");
        cityMap.put("海宁", "haining");
        cityMap.put("桐乡", "tongxiang");
        cityMap.put("涿州", "zhuozhou");
        cityMap.put("涪陵", "fuling");
        cityMap.put("万州", "wanzhou");
        cityMap.put("江宁", "jiangning");
        cityMap.put("迁安", "qianan");
        cityMap.put("丹阳", "danyang");
        cityMap.put("太仓", "taicang");
        cityMap.put("吴江", "wujiang");
        cityMap.put("敦煌", "dunhunag");
        cityMap.put("塘沽", "tanggu");
        cityMap.put("靖江", "jingjiang");
        cityMap.put("石狮", "shishi");
        cityMap.put("武夷山", "wuyishan");
        cityMap.put("萧山", "xiaoshan");
        // HashMap iteration order is unspecified, so the order of cities within one initial letter
        // follows it; the sort below only fixes the order between letters.
        Set<Map.Entry<String, String>> cityEntry = cityMap.entrySet();
        for (Map.Entry<String, String> me : cityEntry) {
            String key = me.getKey();
            String pinyin = me.getValue();
            City city = new City(key, pinyin);
            cityList.add(city);
        }
        Collections.sort(cityList, comparator);
        return cityList;
    }

    private void initRecentVisitCityData() {
        // Reads the three latest names: limit 0, 3 means offset 0 and count 3, and ordering by
        // date descending puts the latest visit first.
        SQLiteDatabase db = cityOpenHelper.getWritableDatabase();
        String sql = "select * from recentcity order by date desc limit 0, 3";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int index = cursor.getColumnIndex("name");
            String name = cursor.getString(index);
            LogUtil.d("最近访问" + name);
            // Names are kept in query order, newest first; an empty table leaves the list empty.
            recentCityList.add(name);
        }
        // Cursor and database are closed here; later calls on cityOpenHelper open the database
        // again on demand.
        cursor.close();
        db.close();
    }

    private void initHotCityData() {
        // Fixed entries in this display order, with no database lookup.
        City ct1 = new City("小店区", "xiaodianqu");
        hotCityList.add(ct1);
        City ct4 = new City("迎泽区", "yingzequ");
        hotCityList.add(ct4);
        City ct5 = new City("万柏林区", "wanbolinqu");
        hotCityList.add(ct5);
        City ct6 = new City("杏花岭区", "xinghualingqu");
        hotCityList.add(ct6);
        City ct7 = new City("尖草坪区", "jiancaopingqu");
        hotCityList.add(ct7);
        City ct8 = new City("晋源区", "jinyuanqu");
        hotCityList.add(ct8);
        City ct9 = new City("阳曲县", "yangquxian");
        hotCityList.add(ct9);
        City ct10 = new City("清徐县", "qingxuxian");
        hotCityList.add(ct10);
        City ct11 = new City("娄烦县", "loufanxian");
        hotCityList.add(ct11);
        City ct12 = new City("古交市", "gujiaoshi");
        hotCityList.add(ct12);
    }

    private void getResultCityList(String keyword) {
        // Cleared here as well as in onTextChanged, so matches from an earlier keyword never mix
        // with new ones when this method is called alone.
        searchCityList.removeAll(searchCityList);

        new AllCitySqliteOpenHelper(this);
        // subList(4, size) skips the four header entries so they never match a keyword; it is a
        // view of allCityList, not a copy.
        if (allCityList != null) {
            for (City city : allCityList.subList(4, allCityList.size())) {
                // Plain substring match on the Chinese name without pinyin, so bei matches nothing
                // while 北 matches 北京 and 北海.
                if (city.getName().contains(keyword)) {
                    searchCityList.add(city);
                }
            }
        } else {
            // Fallback for a null allCityList: the city table is rebuilt and, having no header
            // entries, is scanned in full.
            cityList = getCityList();
            for (City city : cityList) {
                if (city.getName().contains(keyword)) {
                    searchCityList.add(city);
                }
            }
        }
        // Matches already arrive in allCityList's order, and the stable sort keeps cities with the
        // same initial in that order.
        Collections.sort(searchCityList, comparator);
        // Must follow the in-place changes so lvResult redraws from the refilled searchCityList.
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Moves a city to the top of the recent list by deleting any row with this name and inserting
     * a new one stamped with the current time in milliseconds. Visiting A, then B, then A leaves
     * rows for B and A with A newer, so initRecentVisitCityData reads A then B.
     */
    public void InsertCity(String cityName) {
        SQLiteDatabase db = cityOpenHelper.getReadableDatabase();
        String sql = "select * from recentcity where name = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityName)});
        // The count is read before the cursor closes, and the cursor is closed before any write.
        int count = cursor.getCount();
        cursor.close();
        // Deleting first keeps at most one row per name, so repeat visits to one city cannot fill
        // the three-row window; the delete is skipped when no row matches.
        if (count > 0) {
            db.delete("recentcity", "name = ?", new String[]{cityName});
        }
        String sql2 = "insert into recentcity(name, date) values(?, ?)";
        // Name and timestamp go in as bound arguments, and the timestamp is the value that the
        // recent-city query orders by.
        db.execSQL(sql2, new Object[]{String.valueOf(cityName), System.currentTimeMillis()});
        db.close();
    }

    /**
     * Returns this activity instance itself.
     */
    public SwitchCityActivity getActivity() {
        return this;
    }

    /**
     * Not a thread despite its name: a Runnable posted to the main-thread handler that hides the
     * overlay with INVISIBLE, which keeps its layout space, rather than GONE.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            tvDialog.setVisibility(View.INVISIBLE);
        }
    }
}
