# Writes the reason of each line of build-tools/keep-out.txt from the compiler errors (run from the project root).
import re,os,sys,collections
root='src/main/java/'
ko=[l.split('#')[0].strip() for l in open('build-tools/keep-out.txt')]
ko=sorted(set(x for x in ko if x))
allfiles=set()
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt','.java')): allfiles.add(os.path.relpath(os.path.join(d,f),root))
# class name -> file (top-level by file name; kotlin classes declared inside)
decl={}
for f in allfiles:
    t=open(root+f,errors='ignore').read()
    pkg=re.search(r'^package\s+([\w.]+)',t,re.M)
    pkg=pkg.group(1) if pkg else ''
    for m in re.finditer(r'^(?:public |internal |private |abstract |open |final |data |sealed |enum |annotation |fun )*(?:class|interface|object|enum class)\s+(\w+)',t,re.M):
        decl.setdefault(pkg+'.'+m.group(1),f)
    decl.setdefault(pkg+'.'+os.path.basename(f).split('.')[0],f)
kos=set(ko)
RNAMES=collections.defaultdict(set)
_rt=None
for l in open('target/generated-sources/r/com/torsavio/user/R.java'):
    m=re.match(r'\s*public static final class (\w+)',l)
    if m: _rt=m.group(1); continue
    m=re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)',l)
    if m and _rt: RNAMES[_rt].add(m.group(1))
errs=collections.defaultdict(list)
import sys
cur=None
for l in open(sys.argv[1] if len(sys.argv)>1 else 'target/keep-out-errors.log'):
    m=re.search(r'^\[ERROR\] .*src-main/(\S+?\.(?:kt|java))[:\[][\d:,\]]+ (.*)',l)
    if m: cur=m.group(1); errs[cur].append(m.group(2).strip()); continue
    if not l.startswith(' ') and not l.startswith('[ERROR]   '): cur=None
    m=re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)',l)
    if m and cur and cur.endswith('.java'): errs[cur].append("Unresolved reference '%s'" % m.group(1))
out=[]
for f in ko:
    if f not in allfiles: continue
    t=open(root+f,errors='ignore').read()
    pkg=(re.search(r'^package\s+([\w.]+)',t,re.M) or [None,''])[1]
    missing=[];keptout=[]
    for m in re.finditer(r'^import\s+(com\.torsavio[\w.]*\.([A-Z]\w*))',t,re.M):
        fq,cn=m.group(1),m.group(2)
        if fq.endswith('.R') or fq.endswith('.BR'): continue
        if fq in decl:
            if decl[fq] in kos and decl[fq]!=f: keptout.append(cn)
        else:
            # maybe nested / top-level function import
            parent=fq.rsplit('.',1)[0]
            if parent in decl:
                if decl[parent] in kos and decl[parent]!=f: keptout.append(parent.rsplit('.',1)[1])
            elif re.match(r'^[A-Z]',cn): missing.append(cn)
    # same-package references
    for c,df in decl.items():
        if df in kos and df!=f and c.rsplit('.',1)[0]==pkg and re.search(r'\b'+re.escape(c.rsplit('.',1)[1])+r'\b',t):
            keptout.append(c.rsplit('.',1)[1])
    res=sorted(set('%s.%s'%m for m in re.findall(r'\bR\.(layout|id|string|color|drawable|dimen|style|navigation|raw|font|anim|array|menu|xml|mipmap|plurals|integer|bool|styleable)\.(\w+)',t) if m[1] not in RNAMES.get(m[0],())))
    for e in errs.get(f,[]):
        m=re.match(r"Unresolved reference '(\w+)'",e)
        if m and m.group(1)[0].isupper() and m.group(1) not in keptout and m.group(1)+'' not in missing and ('com.torsavio' not in e):
            pass
    simple=set(c.rsplit('.',1)[1] for c in decl)
    for u in re.findall(r"Unresolved reference '([A-Z]\w*)'",' '.join(errs.get(f,[]))):
        if u not in simple and u not in missing and u!='R' and u!='BR': missing.append(u)
    allr=set().union(*RNAMES.values()) if RNAMES else set()
    lower=sorted(set(u for u in re.findall(r"Unresolved reference '([a-z]\w*)'",' '.join(errs.get(f,[]))) if not any(u==r.split('.')[1] for r in res)))
    parts=[]
    if lower: parts.append('unresolved '+', '.join(lower[:4]))
    if missing: parts.append('missing '+', '.join(sorted(set(missing))))
    if res: parts.append('resources '+', '.join(res[:4])+(' and %d more'%(len(res)-4) if len(res)>4 else ''))
    if keptout: parts.append('uses kept-out '+', '.join(sorted(set(keptout))[:6]))
    if not parts:
        ue=sorted(set(re.findall(r"Unresolved reference '(\w+)'",' '.join(errs.get(f,[])))))
        parts.append(('unresolved '+', '.join(ue[:6])) if ue else (errs.get(f,['?'])[0][:100]))
    out.append(f'{f}  # {"; ".join(parts)}')
hdr='''# First-commit files kept out of the build for now (paths under src/main/java), each with what stops it:
# "missing" = a class the tree lacks; "resources" = res/ types it reads that are not written yet;
# "uses kept-out" = a class that is itself on this list. build-tools/android-prepare.sh leaves them out of
# target/src-main. Every issue that brings a part in shortens this list.
'''
open('build-tools/keep-out.txt','w').write(hdr+'\n'.join(out)+'\n')
print(len(out))
