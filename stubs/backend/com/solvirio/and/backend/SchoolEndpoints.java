package com.solvirio.and.backend;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * The business school and the experts (BusinessSchoolApi, ExpertApi): courses, activities and
 * news with their paging, questions to experts and their answers, the fees (ordered, never paid:
 * the payment stand-in answers unpaid), the experts' figures, courses, income and profile.
 */
final class SchoolEndpoints implements Endpoints {
    private static final Type STRINGS = new TypeToken<List<String>>() { }.getType();

    @Override
    public void register(BackendServer server) {
        SchoolData d = server.state.school;

        // ---------- business school: home, courses, activities, news ----------
        server.route("/auth/business/get/home", r -> {
            String store = r.session.account.storeId;
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> courses = new ArrayList<>();
            for (SchoolData.Course c : d.courses) if (courses.size() < 4) courses.add(d.courseVO(c, store));
            m.put("bsCourseVOList", courses);
            List<Object> experts = new ArrayList<>();
            for (SchoolData.Expert e : d.experts) experts.add(d.expertInfoVO(e));
            m.put("expertInfoVOList", experts);
            List<Object> banners = new ArrayList<>();
            banners.add(banner(5, d.courses.get(0).courseId));
            banners.add(banner(7, d.activities.get(0).activityId));
            m.put("bannerList", banners);
            return ok(m);
        });
        server.route("/auth/business/get/new/courses", r -> coursePage(d, r, null));
        server.route("/auth/business/get/new/courses/search", r -> coursePage(d, r, r.get("courseName").trim()));
        server.route("/auth/business/get/new/courses/one", r -> {
            SchoolData.Course c = d.course(r.require("courseId", "课程不存在"));
            if (c == null) throw new BackendServer.Fail("课程不存在");
            return ok(d.courseVO(c, r.session.account.storeId));
        });
        server.route("/auth/business/activity/enlist", r -> {
            boolean over = r.getInt("type", 0) == 1;
            List<Object> list = new ArrayList<>();
            for (SchoolData.Activity a : d.activities) {
                boolean expired = a.status == 2 || a.status == 3;
                if (expired == over) list.add(d.activityVO(a, r.session.account.storeId));
            }
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/business/activity/one", r -> {
            SchoolData.Activity a = d.activity(r.get("activityId"));
            if (a == null) throw new BackendServer.Fail("活动不存在");
            return ok(d.activityVO(a, r.session.account.storeId));
        });
        server.route("/auth/business/news/article", r -> {
            List<Object> list = new ArrayList<>();
            for (SchoolData.Article n : d.articles) list.add(d.articleVO(n));
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/business/news/article/one", r -> {
            for (SchoolData.Article n : d.articles) {
                if (n.articleId.equals(r.get("articleId"))) {
                    n.browseNum++;
                    return ok(d.articleVO(n));
                }
            }
            throw new BackendServer.Fail("文章不存在");
        });

        // ---------- fees: an order the payment service would charge ----------
        server.route("/auth/business/pay/cost", r -> {
            Account a = r.session.account;
            int type = r.getInt("type", 0);
            String relationId = r.require("relationId", "缺少支付对象");
            SchoolData.Order o = new SchoolData.Order();
            o.type = type;
            o.relationId = relationId;
            o.storeId = a.storeId;
            o.payType = r.get("payType");
            o.name = r.get("name");
            o.phone = r.get("phone");
            double yuan;
            if (type == 1) {
                SchoolData.Activity act = d.activity(relationId);
                if (act == null) throw new BackendServer.Fail("活动不存在");
                if (act.status == 2 || act.status == 3) throw new BackendServer.Fail("活动已过期");
                if (act.joined.contains(a.storeId)) throw new BackendServer.Fail("已报名该活动");
                if (o.name.isEmpty() || o.phone.isEmpty()) throw new BackendServer.Fail("请填写报名信息");
                yuan = act.cost;
            } else if (type == 2) {
                SchoolData.Course c = d.course(relationId);
                if (c == null) throw new BackendServer.Fail("课程不存在");
                if (c.buyers.contains(a.storeId)) throw new BackendServer.Fail("已购买该课程");
                yuan = c.coursePrice;
                o.expertId = c.expertId;
            } else if (type == 3) {
                SchoolData.Problem p = d.problem(relationId);
                if (p == null || !p.storeId.equals(a.storeId)) throw new BackendServer.Fail("问题不存在");
                SchoolData.Expert e = d.expert(p.expertId);
                yuan = e == null ? 0 : e.tariffStandard;
                o.expertId = p.expertId;
            } else {
                throw new BackendServer.Fail("支付类型错误");
            }
            o.orderNo = "BS" + server.state.nextId();
            o.amountSettle = Math.round(yuan * 100);
            o.created = System.currentTimeMillis() / 1000;
            d.orders.add(o);
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + o.orderNo);
            charge.put("orderNo", o.orderNo);
            charge.put("channel", "zfb".equals(o.payType) ? "alipay" : "wx");
            charge.put("amount", o.amountSettle);
            charge.put("amountSettle", (double) o.amountSettle);
            charge.put("created", (double) o.created);
            charge.put("paid", false);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("charge", charge);
            return ok(m);
        });

        // ---------- questions to experts, as the store sees them ----------
        server.route("/auth/business/consult/square", r -> {
            List<Object> list = new ArrayList<>();
            for (SchoolData.Expert e : d.experts) list.add(d.consultExpert(e));
            return ok(list);
        });
        server.route("/auth/business/consult/square/expert", r -> {
            SchoolData.Expert e = d.expert(r.get("expertId"));
            if (e == null) throw new BackendServer.Fail("专家不存在");
            List<Object> answered = new ArrayList<>();
            int total = 0, resolved = 0;
            for (SchoolData.Problem p : d.problems) {
                if (!p.expertId.equals(e.expertId)) continue;
                total++;
                if (p.status == 1) resolved++;
                if (p.status != 0) answered.add(d.problemVO(p));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("consultTotal", total);
            m.put("expertInfoVO", d.consultExpert(e));
            m.put("answerQuestion", answered);
            m.put("resolvedTotal", resolved);
            return ok(m);
        });
        server.route("/auth/business/consult/my", r -> {
            int type = r.getInt("type", 0);
            List<Object> list = new ArrayList<>();
            for (SchoolData.Problem p : d.problems) {
                if (p.storeId.equals(r.session.account.storeId) && SchoolData.inTab(p, type)) list.add(d.problemVO(p));
            }
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/business/consult/desc", r -> {
            // the store's own question: the app names it by the expert asked (向…提问)
            Map<String, Object> m = d.problemVO(own(d, r));
            m.put("nickName", m.get("expertName"));
            return ok(m);
        });
        server.route("/auth/business/consult/carry/problem", r -> {
            Account a = r.session.account;
            String content = r.require("content", "问题描述不能为空");
            List<String> imgs = imgs(r.get("imgs"));
            String problemId = r.get("problemId");
            SchoolData.Problem p;
            if (problemId.isEmpty()) {
                SchoolData.Expert e = d.expert(r.get("expertId"));
                if (e == null) throw new BackendServer.Fail("专家不存在");
                p = d.ask(e, a, content, imgs);
            } else {
                p = own(d, r);
                if (p.status == 1 || p.status == 2 || p.status == 4) throw new BackendServer.Fail("咨询已结束");
                SchoolData.Problem q = reply(server, p, a.storeId, a.storeName, content, imgs);
                p.details.add(q);
                p.status = 5;
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("problemId", p.problemId);
            return ok(m);
        });
        server.route("/auth/business/consult/desc/refuse", r -> {
            SchoolData.Problem p = own(d, r);
            if (p.status != 6) throw new BackendServer.Fail("专家未发起结束");
            p.status = 3;
            return ok();
        });
        server.route("/auth/business/consult/evaluation/expert", r -> {
            SchoolData.Problem p = d.problem(r.get("problemId"));
            if (p == null) throw new BackendServer.Fail("问题不存在");
            int score = r.getInt("score", 0);
            if (score < 1 || score > 5) throw new BackendServer.Fail("服务评价不能为空！");
            p.score = score;
            SchoolData.Expert e = d.expert(p.expertId);
            if (e != null) e.scores.add(score);
            return ok();
        });
        // ends a consultation: endRole 1 the expert asks to end it (the store agrees with
        // problemStatus 2), 2 the store ends it (problemStatus 1 solved, 0 not solved)
        server.route("/auth/home/end/consult", r -> {
            SchoolData.Problem p = d.problem(r.get("problemId"));
            if (p == null) throw new BackendServer.Fail("问题不存在");
            if (p.status == 1 || p.status == 2 || p.status == 4) throw new BackendServer.Fail("咨询已结束");
            if (r.getInt("endRole", 0) == 1) {
                boolean agreed = r.getInt("problemStatus", 0) == 2;
                if (agreed ? !p.storeId.equals(r.session.account.storeId) || p.status != 6 : !p.expertId.equals(expertId(r))) {
                    throw new BackendServer.Fail("无权操作");
                }
                p.status = agreed ? 1 : 6;
            } else {
                if (!p.storeId.equals(r.session.account.storeId)) throw new BackendServer.Fail("无权操作");
                p.status = r.getInt("problemStatus", 0) == 1 ? 1 : 4;
            }
            return ok();
        });

        // ---------- the expert's side ----------
        server.route("/auth/home/get/expert/info", r -> {
            SchoolData.Expert e = me(d, r);
            double consult = 0, course = 0, unsettled = 0;
            for (SchoolData.Profit p : d.profits) {
                if (!p.expertId.equals(e.expertId)) continue;
                if (p.type == 1) consult += p.actualProfit; else course += p.actualProfit;
                if (p.profitStatus == 0) unsettled += p.actualProfit;
            }
            int count = 0;
            for (SchoolData.Problem p : d.problems) if (p.expertId.equals(e.expertId)) count++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("consultCount", count);
            m.put("consultProfit", consult);
            m.put("courseProfit", course);
            m.put("storeId", e.storeId);
            m.put("sumProfit", consult + course);
            m.put("unsettledProfit", unsettled);
            return ok(m);
        });
        server.route("/auth/home/expert/edit", r -> {
            SchoolData.Expert e = me(d, r);
            e.name = r.require("name", "昵称不能为空");
            e.desc = r.get("desc");
            r.session.account.storeName = e.name;
            return ok();
        });
        server.route("/auth/home/get/expert/course", r -> expertCourses(d, r, ""));
        server.route("/auth/home/seach/course", r -> expertCourses(d, r, r.get("name").trim()));
        server.route("/auth/home/expert/question/info", r -> {
            SchoolData.Expert e = me(d, r);
            int type = r.getInt("type", 0);
            List<Object> list = new ArrayList<>();
            int total = 0, resolved = 0;
            for (SchoolData.Problem p : d.problems) {
                if (!p.expertId.equals(e.expertId)) continue;
                total++;
                if (p.status == 1) resolved++;
                if (SchoolData.inTab(p, type)) list.add(d.problemVO(p));
            }
            Map<String, Object> m = page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("question", m.get("resultData"));
            info.put("resolvedTotal", resolved);
            info.put("consultTotal", total);
            info.put("expertScore", e.score());
            m.put("resultDataMap", info);
            // the app reads both under one type: the page's list is inside the map
            m.put("resultData", info);
            return m;
        });
        server.route("/auth/home/problem/desc", r -> {
            SchoolData.Problem p = d.problem(r.get("problemId"));
            if (p == null || !p.expertId.equals(me(d, r).expertId)) throw new BackendServer.Fail("问题不存在");
            return ok(d.problemVO(p));
        });
        server.route("/auth/home/expert/reply/problem", r -> {
            SchoolData.Expert e = me(d, r);
            SchoolData.Problem p = d.problem(r.get("problemId"));
            if (p == null || !p.expertId.equals(e.expertId)) throw new BackendServer.Fail("问题不存在");
            if (p.status == 1 || p.status == 2 || p.status == 4) throw new BackendServer.Fail("咨询已结束");
            String content = r.require("content", "回答内容不能为空");
            p.details.add(reply(server, p, e.expertId, e.name, content, imgs(r.get("imgs"))));
            p.status = 3;
            return ok();
        });
        server.route("/auth/home/get/profit/desc", r -> {
            SchoolData.Expert e = me(d, r);
            int type = r.getInt("type", -1);
            // the app asks a month as "yyyy-M-01": the records' dates write it with two digits
            String[] ym = r.get("time").split("-");
            String month = ym.length >= 2 ? String.format("%s-%02d", ym[0], Integer.parseInt(ym[1])) : "";
            List<Object> list = new ArrayList<>();
            double total = 0;
            int status = 1;
            for (SchoolData.Profit p : d.profits) {
                if (!p.expertId.equals(e.expertId) || !p.createTime.startsWith(month)) continue;
                total += p.actualProfit;
                if (p.profitStatus == 0) status = 0;
                if (type == -1 || p.type == type) list.add(d.profitVO(p));
            }
            Map<String, Object> m = page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
            Map<String, Object> desc = new LinkedHashMap<>();
            desc.put("bsProfitListPage", m.get("resultData"));
            desc.put("thisMonthTotalProfit", total);
            desc.put("status", status);
            m.put("resultDataMap", desc);
            m.put("resultData", desc);
            return m;
        });
    }

    private static Map<String, Object> banner(int type, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img", "");
        m.put("link", link);
        m.put("type", type);
        return m;
    }

    /** The course list's tabs: type 0 every course (热播课程), 1 those the store bought (已购课程). */
    private static Map<String, Object> coursePage(SchoolData d, BackendServer.Req r, String name) {
        boolean bought = r.getInt("type", 0) == 1;
        String store = r.session.account.storeId;
        List<Object> list = new ArrayList<>();
        for (SchoolData.Course c : d.courses) {
            if ((!bought || c.buyers.contains(store)) && (name == null || c.name.contains(name))) list.add(d.courseVO(c, store));
        }
        return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
    }

    private static Map<String, Object> expertCourses(SchoolData d, BackendServer.Req r, String name) {
        SchoolData.Expert e = me(d, r);
        List<Object> list = new ArrayList<>();
        for (SchoolData.Course c : d.courses) {
            if (c.expertId.equals(e.expertId) && c.name.contains(name)) list.add(d.courseVO(c, ""));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("course", list);
        return ok(m);
    }

    /** The problem of the request, which must be the logged-in store's. */
    private static SchoolData.Problem own(SchoolData d, BackendServer.Req r) {
        SchoolData.Problem p = d.problem(r.get("problemId"));
        if (p == null || !p.storeId.equals(r.session.account.storeId)) throw new BackendServer.Fail("问题不存在");
        return p;
    }

    /** The expert that is logged in (expertId is the expert's account id). */
    private static SchoolData.Expert me(SchoolData d, BackendServer.Req r) {
        SchoolData.Expert e = d.expert(expertId(r));
        if (e == null || !e.expertId.equals(r.get("expertId"))) throw new BackendServer.Fail("不是专家账号");
        return e;
    }

    private static String expertId(BackendServer.Req r) {
        return r.session.account.storeAccountId;
    }

    private static SchoolData.Problem reply(BackendServer server, SchoolData.Problem p, String from, String name,
                                            String content, List<String> imgs) {
        SchoolData.Problem q = new SchoolData.Problem();
        q.problemId = p.problemId;
        q.qId = server.state.nextId();
        q.askId = p.askId;
        q.expertId = p.expertId;
        q.storeId = p.storeId;
        q.nickName = name;
        q.launchId = from;
        q.launchTime = SchoolData.now();
        q.qContent = content;
        q.qImg = imgs;
        q.status = p.status;
        return q;
    }

    private static List<String> imgs(String json) {
        if (json.isEmpty()) return new ArrayList<>();
        List<String> l = new Gson().fromJson(json, STRINGS);
        return l == null ? new ArrayList<>() : l;
    }
}
