package com.solvirio.and.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The business school's data of the backend stand-in: experts, courses, activities, news, the
 * stores' questions to experts with their replies, the fees ordered (never paid: the payment
 * stand-in answers unpaid) and the experts' income records.
 */
public final class SchoolData {

    public static final class Expert {
        public String expertId;
        public String account;
        public String name;
        public String img = "";
        public String subtitle;
        public String speciality;
        public String desc = "";
        /** Price of one question, in yuan. */
        public int tariffStandard;
        public double takeProportion = 0.7;
        public final List<Integer> scores = new CopyOnWriteArrayList<>();
        public String storeId = "";

        public float score() {
            if (scores.isEmpty()) return 5f;
            float sum = 0;
            for (int s : scores) sum += s;
            return Math.round(sum / scores.size() * 10) / 10f;
        }
    }

    public static final class Course {
        public String courseId;
        /** Its subject: 0 running a store, 1 measuring and tailoring. */
        public int type;
        public String name;
        public String subhead;
        public float coursePrice;
        public String expertId;
        public String courseDesc;
        public String releaseTime;
        public String mainImg = "";
        public final List<String[]> catalog = new ArrayList<>();
        /** Stores that bought it. */
        public final Set<String> buyers = ConcurrentHashMap.newKeySet();
    }

    public static final class Activity {
        public String activityId;
        public String theme;
        public String content;
        public float cost;
        public String startTime;
        public String endTime;
        public String place;
        /** 1 open for sign-up, 2 and 3 over. */
        public int status;
        public final Set<String> joined = ConcurrentHashMap.newKeySet();
    }

    public static final class Article {
        public String articleId;
        public String title;
        public String auth;
        public String content;
        public String releaseTime;
        public int browseNum;
    }

    /** A store's question to an expert, or one message in its conversation. */
    public static final class Problem {
        public String problemId;
        public String qId;
        public String askId;
        public String expertId;
        public String storeId;
        public String nickName;
        public String launchId;
        public String launchTime;
        public String expireTime;
        public String qContent;
        public List<String> qImg = new ArrayList<>();
        /**
         * 0 waiting for the expert, 3 answered, 5 new follow-up, 6 the expert ends it, 1 solved,
         * 4 not solved, 2 closed.
         */
        public int status;
        public int score;
        public final List<Problem> details = new CopyOnWriteArrayList<>();
    }

    /** A fee ordered through /auth/business/pay/cost. */
    public static final class Order {
        public String orderNo;
        public String storeId;
        /** 1 activity sign-up, 2 course, 3 question to an expert. */
        public int type;
        public String relationId;
        public String expertId;
        public String payType;
        /** In fen. */
        public long amountSettle;
        public long created;
        public String name;
        public String phone;
        public boolean paid;
    }

    public static final class Profit {
        public String id;
        public String expertId;
        /** 1 consultation, 2 course. */
        public int type;
        public String relationId;
        public String customerName;
        public String createTime;
        public double totalProfit;
        public double actualProfit;
        public int profitStatus;
    }

    public final List<Expert> experts = new CopyOnWriteArrayList<>();
    public final List<Course> courses = new CopyOnWriteArrayList<>();
    public final List<Activity> activities = new CopyOnWriteArrayList<>();
    public final List<Article> articles = new CopyOnWriteArrayList<>();
    public final List<Problem> problems = new CopyOnWriteArrayList<>();
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    public final List<Profit> profits = new CopyOnWriteArrayList<>();
    private final State state;

    SchoolData(State state) {
        this.state = state;
        // the demo expert signs in as 13800000003 / 123456
        Account a = state.addAccount("13800000003", "123456", "王明");
        a.jingyingType = "专家";
        Expert wang = expert(a.storeAccountId, "13800000003", "王明", "高级定制顾问", "西装版型 门店经营", 99);
        wang.storeId = a.storeId;
        expert(state.nextId(), "13800000004", "李华", "面料专家", "面料选择 工艺", 59);

        String today = day(0);
        for (int i = 1; i <= 12; i++) {
            Course c = new Course();
            c.courseId = state.nextId();
            c.type = i % 2 == 1 ? 0 : 1;
            c.name = (c.type == 0 ? "门店经营第" : "量体裁衣第") + i + "课";
            c.subhead = c.type == 0 ? "从选址到复购" : "从量体到成衣";
            c.coursePrice = Math.round(99f * i) / 10f;
            c.expertId = wang.expertId;
            c.courseDesc = "<p>" + c.name + "：" + c.subhead + "</p>";
            c.releaseTime = today;
            c.catalog.add(new String[]{"1", "第一节 概述", "http://127.0.0.1/course/" + c.courseId + "/1.mp4"});
            c.catalog.add(new String[]{"2", "第二节 实操", "http://127.0.0.1/course/" + c.courseId + "/2.mp4"});
            courses.add(c);
        }
        activity("春季定制沙龙", 99f, 1, day(3), day(4), "上海市静安区");
        activity("面料品鉴会", 0.01f, 1, day(10), day(10), "杭州市西湖区");
        activity("年度经营大会", 199f, 3, day(-30), day(-29), "北京市朝阳区");
        for (int i = 1; i <= 3; i++) {
            Article n = new Article();
            n.articleId = state.nextId();
            n.title = "行业资讯第" + i + "期";
            n.auth = "业内学堂";
            n.content = "定制行业动态第" + i + "期正文。";
            n.releaseTime = today;
            articles.add(n);
        }
        // a question the demo store already paid for, waiting for the demo expert
        Account store = state.accounts.values().stream().filter(s -> "13800000001".equals(s.phone)).findFirst().orElse(null);
        if (store != null) {
            ask(wang, store, "西装肩部总是起皱，怎么调整版型？", new ArrayList<>());
        }
        Profit p = new Profit();
        p.id = state.nextId();
        p.expertId = wang.expertId;
        p.type = 2;
        p.relationId = courses.get(0).courseId;
        p.customerName = "演示定制店";
        p.createTime = today + " 10:00:00";
        p.totalProfit = 9.9;
        p.actualProfit = Math.round(9.9 * wang.takeProportion * 100) / 100.0;
        profits.add(p);
    }

    private Expert expert(String id, String account, String name, String subtitle, String speciality, int tariff) {
        Expert e = new Expert();
        e.expertId = id;
        e.account = account;
        e.name = name;
        e.subtitle = subtitle;
        e.speciality = speciality;
        e.tariffStandard = tariff;
        experts.add(e);
        return e;
    }

    private void activity(String theme, float cost, int status, String start, String end, String place) {
        Activity a = new Activity();
        a.activityId = state.nextId();
        a.theme = theme;
        a.content = theme + "：与同行交流定制经验。";
        a.cost = cost;
        a.status = status;
        a.startTime = start + " 14:00:00";
        a.endTime = end + " 18:00:00";
        a.place = place;
        activities.add(a);
    }

    /** A new question of a store to an expert. */
    public Problem ask(Expert e, Account store, String content, List<String> imgs) {
        Problem p = new Problem();
        p.problemId = state.nextId();
        p.qId = state.nextId();
        p.askId = p.qId;
        p.expertId = e.expertId;
        p.storeId = store.storeId;
        p.nickName = store.storeName;
        p.launchId = store.storeId;
        p.launchTime = now();
        p.expireTime = day(3) + " 23:59:59";
        p.qContent = content;
        p.qImg = imgs;
        p.status = 0;
        problems.add(p);
        return p;
    }

    public Expert expert(String expertId) {
        for (Expert e : experts) if (e.expertId.equals(expertId)) return e;
        return null;
    }

    public Course course(String courseId) {
        for (Course c : courses) if (c.courseId.equals(courseId)) return c;
        return null;
    }

    public Activity activity(String activityId) {
        for (Activity a : activities) if (a.activityId.equals(activityId)) return a;
        return null;
    }

    public Problem problem(String problemId) {
        for (Problem p : problems) if (p.problemId.equals(problemId)) return p;
        return null;
    }

    /** The problems of one tab: 0 under way, 1 finished, 2 closed. */
    static boolean inTab(Problem p, int type) {
        switch (type) {
            case 0: return p.status == 0 || p.status == 3 || p.status == 5 || p.status == 6;
            case 1: return p.status == 1 || p.status == 4;
            default: return p.status == 2;
        }
    }

    // ---------- as the app reads them ----------

    Map<String, Object> courseVO(Course c, String storeId) {
        Expert e = expert(c.expertId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("buyStatus", c.buyers.contains(storeId) ? 1 : 0);
        List<Map<String, Object>> catalog = new ArrayList<>();
        for (String[] s : c.catalog) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("tid", Integer.parseInt(s[0]));
            v.put("title", s[1]);
            v.put("src", s[2]);
            catalog.add(v);
        }
        m.put("catalogVO", catalog);
        m.put("courseDesc", c.courseDesc);
        m.put("courseId", c.courseId);
        m.put("courseNum", c.buyers.size());
        m.put("coursePrice", c.coursePrice);
        m.put("expertId", c.expertId);
        m.put("expertName", e == null ? "" : e.name);
        m.put("lecturerDesc", e == null ? "" : e.subtitle);
        m.put("lecturerImg", e == null ? "" : e.img);
        m.put("lecturerName", e == null ? "" : e.name);
        m.put("mainImg", c.mainImg);
        m.put("name", c.name);
        m.put("releaseTime", c.releaseTime);
        m.put("subhead", c.subhead);
        return m;
    }

    Map<String, Object> activityVO(Activity a, String storeId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityIsJoin", a.joined.contains(storeId) ? 1 : 0);
        m.put("content", a.content);
        m.put("cost", a.cost);
        m.put("endTime", a.endTime);
        m.put("activityId", a.activityId);
        m.put("mainImg", "");
        m.put("place", a.place);
        m.put("signNum", a.joined.size());
        m.put("startTime", a.startTime);
        m.put("status", a.status);
        m.put("theme", a.theme);
        m.put("contentImg", new ArrayList<String>());
        return m;
    }

    Map<String, Object> articleVO(Article n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("articleId", n.articleId);
        m.put("auth", n.auth);
        m.put("browseNum", n.browseNum);
        m.put("content", n.content);
        m.put("mainImg", "");
        m.put("releaseTime", n.releaseTime);
        m.put("status", 1);
        m.put("title", n.title);
        m.put("contentImg", new ArrayList<String>());
        return m;
    }

    Map<String, Object> expertInfoVO(Expert e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", e.account);
        m.put("expertId", e.expertId);
        m.put("img", e.img);
        m.put("name", e.name);
        m.put("score", e.score());
        m.put("speciality", e.speciality);
        m.put("subtitle", e.subtitle);
        m.put("takeProportion", e.takeProportion);
        m.put("tariffStandard", e.tariffStandard);
        return m;
    }

    /** An expert as the consultation square lists it. */
    Map<String, Object> consultExpert(Expert e) {
        Map<String, Object> m = expertInfoVO(e);
        List<String> answered = new ArrayList<>();
        List<String> askers = new ArrayList<>();
        for (Problem p : problems) {
            if (!p.expertId.equals(e.expertId)) continue;
            if (!askers.contains(p.storeId)) askers.add(p.storeId);
            if (p.status != 0 && answered.size() < 2) answered.add(p.qContent);
        }
        m.put("answeredProblem", answered);
        m.put("personCount", askers.size());
        m.put("personImg", new ArrayList<String>());
        return m;
    }

    Map<String, Object> problemVO(Problem p) {
        Expert e = expert(p.expertId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("askId", p.askId);
        List<Map<String, Object>> details = new ArrayList<>();
        for (Problem d : p.details) details.add(problemVO(d));
        m.put("details", details);
        m.put("expertId", p.expertId);
        m.put("expireTime", p.expireTime == null ? "" : p.expireTime);
        m.put("launchId", p.launchId);
        m.put("launchTime", p.launchTime);
        m.put("nickName", p.nickName);
        m.put("expertName", e == null ? "" : e.name);
        m.put("personImg", "");
        m.put("problemId", p.problemId);
        m.put("qContent", p.qContent);
        m.put("qId", p.qId);
        m.put("qImg", p.qImg);
        m.put("status", p.status);
        return m;
    }

    Map<String, Object> profitVO(Profit p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("actualProfit", p.actualProfit);
        m.put("createTime", p.createTime);
        m.put("customerImg", "");
        m.put("customerName", p.customerName);
        m.put("customerPhone", "");
        m.put("expertId", p.expertId);
        m.put("id", p.id);
        m.put("paymentTime", p.createTime);
        m.put("profitStatus", p.profitStatus);
        m.put("relationId", p.relationId);
        m.put("takeProportion", 0.7f);
        m.put("totalProfit", (int) Math.round(p.totalProfit));
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }
}
