/*
 * Loads station and school reference data, parses it with regular expressions and stores it
 * through the DAOs built in the constructor. It also filters train lists and passes passenger and
 * config calls through to their DAOs. Station text comes from a bundled raw resource or an HTTP
 * download, chosen by a mode string; school and province text come from bundled raw resources. The
 * refresh and init methods replace a table only when parsing produced at least one row, so a
 * failed read leaves the stored rows in place. filterTrains is static and touches no DAO.
 */
package com.torvirex.train.dao;

import com.torlavik.p00070.R;
import android.content.Context;

import com.torvirex.train.model.Region;
import com.torvirex.train.model.School;
import com.torvirex.train.model.StationName;
import com.torvirex.train.model.TrainDetail;
import com.torvirex.train.network.HttpSession;
import com.torvirex.hotel.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StationManager {

    private PassengerDao passengerDao;
    private StationNameDao stationNameDao;
    private SchoolProvinceDao schoolProvinceDao;
    private SchoolDao schoolDao;
    private ConfigDao configDao;
    private Context context;

    /**
     * Builds every DAO at once from the same Context, so each later method can use its DAO
     * directly.
     */
    public StationManager(Context context) {
        this.context = context;
        this.stationNameDao = new StationNameDao(context);
        this.schoolProvinceDao = new SchoolProvinceDao(context);
        this.schoolDao = new SchoolDao(context);
        this.configDao = new ConfigDao(context);
        this.passengerDao = new PassengerDao(context);
    }

    /**
     * 按车次类型和发车时段过滤车次，返回新的列表
     *
     * @param trainList   车次列表
     * @param trainFilter 0全部,1G字头,2D字头,3Z字头,4T字头,5K字头,6其他(纯数字车次)
     * @param timeSlot    0全部,1上午(00:00-06:00),2上午(06:00-12:00),3下午(12:00-18:00),4晚上(18:00-24:00)
     * @return 过滤后的列表
     */
    public static ArrayList filterTrains(ArrayList trainList, final int trainFilter,
        final int timeSlot) {

        // Works on a copy, so the caller's list is left unchanged; the result holds the same
        // TrainDetail objects.
        ArrayList list = new ArrayList();
        list.addAll(trainList);

        // Walks from the end so that removing index i shifts only elements that have already been
        // visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            TrainDetail train = (TrainDetail) list.get(i);
            String trainCode = train.getTrainCode();
            String startTime = train.getStartTime();

            // Set by the code-type check so that the time check below is skipped for a train
            // already removed; a second remove(i) would drop a different train.
            boolean needRemove = false;

            // A trainFilter of 0, or any value outside 1..6, matches no case and keeps every train
            // at this stage. Pattern.matches tests the whole code, so "^G.*" keeps "G101" and
            // removes "D301".
            switch (trainFilter) {
                case 1:  //1G字头
                    if (!Pattern.matches("^G.*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
                case 2: //2D字头
                    if (!Pattern.matches("^D.*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
                case 3:  //3Z字头
                    if (!Pattern.matches("^Z.*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
                case 4: //4T字头
                    if (!Pattern.matches("^T.*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
                case 5:  //5K字头
                    if (!Pattern.matches("^K.*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
                case 6: //6其他
                    // The whole code must be digits, so "1461" is kept and "K1461" removed; an
                    // empty code also matches \d*.
                    if (!Pattern.matches("\\d*", trainCode)) {
                        needRemove = true;
                        list.remove(i);
                    }
                    break;
            }

            if (!needRemove) {

                // Times are compared as strings, which orders correctly only for zero-padded
                // "HH:mm": "09:30" sorts before "12:00", but "9:30" sorts after it. Bounds are
                // inclusive, so "06:00" passes slots 1 and 2 and "12:00" passes slots 2 and 3;
                // timeSlot 0 or any other value keeps the train.
                switch (timeSlot) {
                    case 1://1上午(00:00-06:00)
                        if (startTime.compareTo("06:00") > 0) {
                            needRemove = true;
                            list.remove(i);
                        }
                        break;
                    case 2://2上午(06:00-12:00)
                        if (startTime.compareTo("06:00") < 0
                            || startTime.compareTo("12:00") > 0) {
                            needRemove = true;
                            list.remove(i);
                        }
                        break;
                    case 3://3下午(12:00-18:00)
                        if (startTime.compareTo("12:00") < 0
                            || startTime.compareTo("18:00") > 0) {
                            needRemove = true;
                            list.remove(i);
                        }
                        break;
                    case 4://4晚上(18:00-24:00)
                        // Only a lower bound applies, so any time from "18:00" on passes.
                        if (startTime.compareTo("18:00") < 0){
                            needRemove = true;
                            list.remove(i);
                        }
                        break;
                }
            }

        }

        return list;
    }

    /**
     * Parses the bundled province resource into Region objects. On an IOException the text stays
     * empty, nothing matches and an empty list is returned.
     */
    private ArrayList readSchoolProvinces() {
        ArrayList list = new ArrayList();
        String result = "";
        InputStream stream = this.context.getResources().openRawResource(R.raw.shool_province);
        try {
            result = StreamUtils.readStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Non-greedy, so each match runs from a {"chineseName" key to the first closing brace
        // after it; a brace inside a value would cut the object short.
        Matcher m = Pattern.compile("\\{\"chineseName\".*?\\}").matcher(result);
        while (m.find()) {
            Region province = new Region();
            // Strips everything through the chineseName key and its opening quote, then everything
            // from the next quote on, leaving the bare value: {"chineseName":"AB",...} gives AB.
            province.setProvince(m.group().replaceAll(".*chineseName\"\\u003A\"", "")
                .replaceAll("\".*", ""));
            // One replaceAll removes the prefix through allPin":" and then, as a second match,
            // everything from the closing quote on. If the key is absent, the first alternative
            // never matches and the second cuts from the first quote, leaving "{".
            province.setAllPin(
                m.group().replaceAll("(.*allPin\"\\:\")|(\".*)", ""));
            province.setSimplePin(
                m.group().replaceAll("(.*simplePin\"\\:\")|(\".*)", ""));
            // The object's stationTelecode value is stored as the region's province code.
            province.setProvinceCode(m.group().replaceAll("(.*stationTelecode\"\\:\")|" +
                "(\".*)", ""));

            list.add(province);
        }

        return list;
    }

    /**
     * Parses the school resource the same way as readSchoolProvinces, keeping each of the four
     * fields under its own name in School.
     */
    private ArrayList readSchools() {
        ArrayList list = new ArrayList();
        String result = "";

        InputStream stream = this.context.getResources().openRawResource(R.raw.school);
        try {
            result = StreamUtils.readStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Matcher m = Pattern.compile("\\{\"chineseName\".*?\\}").matcher(result);
        while (m.find()) {
            School school = new School();
            school.setChineseName(m.group().replaceAll(".*chineseName\"\\u003A\"", "")
                .replaceAll("\".*", ""));
            school.setAllPin(
                m.group().replaceAll("(.*allPin\"\\:\")|(\".*)", ""));
            school.setSimplePin(
                m.group().replaceAll("(.*simplePin\"\\:\")|(\".*)", ""));
            school.setStationTelecode(m.group().replaceAll("(.*stationTelecode\"\\:\")|" +
                "(\".*)", ""));

            list.add(school);
        }

        for (int i = 0; i < list.size(); i++) {

        }

        return list;
    }

    /**
     * Mode "1" reads the bundled resource and "0" fetches the file through the shared HttpSession.
     * Any other mode leaves the text empty and returns an empty list; a null mode throws.
     */
    private ArrayList readStations(String mode) {
        ArrayList list = new ArrayList();
        String result = "";
        if(mode.equals("1")){
            InputStream stream = this.context.getResources().openRawResource(R.raw.station_name);
            try {
                result = StreamUtils.readStream(stream);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if(mode.equals("0")){
            HttpSession httpSession = HttpSession.getInstance(context);
            httpSession.get("https://dynamic.12306.cn/otsweb/js/common/station_name.js?version=2.8");
            result = httpSession.getResponse();
        }

        // Each match runs from an @ to the first digits after it, taking up to four, so
        // "@abc|Name|XYZ|full|abc|12" is one record. A digit earlier in a record ends the match
        // early; the split then gives fewer than six parts and the indexing below throws
        // ArrayIndexOutOfBoundsException.
        Matcher m = Pattern.compile("\\@.*?\\d{1,4}").matcher(result);
        while (m.find()) {
            StationName stationName = new StationName();

            String[] station = m.group().split("\\|");
            stationName.setJpcode(station[0].replaceAll("\\@", ""));
            // The index letter is the first character of the fifth field, upper-cased: "abc" gives
            // "A".
            stationName.setAbcd((station[4].substring(0, 1).toUpperCase()));
            stationName.setHz(station[1]);
            stationName.setCode(station[2]);
            stationName.setQp(station[3]);
            stationName.setJp(station[4]);
            stationName.setNo(station[5]);

            list.add(stationName);
        }

        return list;
    }

    /**
     * Provinces and schools are replaced independently. If one resource parses to nothing, its
     * table keeps its old rows while the other may still be replaced.
     */
    public void initSchoolData() {
        ArrayList schoolProvinces = readSchoolProvinces();
        if (schoolProvinces.size() > 0) {
            this.schoolProvinceDao.clear();
            this.schoolProvinceDao.insertAll(schoolProvinces);
        }

        ArrayList schools = readSchools();
        if (schools.size() > 0) {
            this.schoolDao.clear();
            this.schoolDao.insertAll(schools);
        }
    }

    /**
     * Clears and inserts only after a non-empty parse, so a failed download or an unknown mode
     * leaves the stored stations intact.
     */
    public void refreshStations(String mode) {
        ArrayList stationNames = readStations(mode);
        if (stationNames.size() > 0) {
            this.stationNameDao.clear();
            this.stationNameDao.insertAll(stationNames);
        }
    }

    /**
     * Appends without clearing. Rows for a train are deleted only through removePassengers.
     */
    public void savePassengers(ArrayList passengers) {
        this.passengerDao.insertAll(passengers);
    }

    public String getStationCode(String stationName) {
        return this.stationNameDao.getCodeByName(stationName);
    }

    public boolean hasConfig() {
        return this.configDao.isStationNameInitialized();
    }

    public ArrayList queryPassengers(String trainCode) {
        return this.passengerDao.findByTrainCode(trainCode);
    }

    public void initConfig() {
        this.configDao.insertStationNameInit();
    }

    public void removePassengers(String trainCode) {

        this.passengerDao.deleteByTrainCode(trainCode);
    }
}
